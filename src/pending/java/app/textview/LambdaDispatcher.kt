package app.textview

import V6.x5_2

import W2.p_2

import W6.R3_2

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.lang.ref.SoftReference

import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.entity.MoreItem
import li.yapp.sdk.core.presentation.extension.findDescendantsByClass
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import li.yapp.sdk.features.websearch.data.api.WebSearchInfoJSON
import li.yapp.sdk.features.websearch.data.datasource.WebSearchRemoteDataSource
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * One function object serving many call sites: kind selects the branch, and target must have the
 * type that branch casts it to, or invoke throws ClassCastException. Unknown kinds fall to the
 * last branch, which expects a WebSearchRemoteDataSource target and a WebSearchInfoJSON input.
 */
class LambdaDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val view = input as View

                val viewClass = view::class
                val targetClass = target as KClass<*>

                // A view whose class matches is returned on its own and its children are not
                // searched; only a non-matching ViewGroup is searched further.
                when {
                    // check base case
                    gb.b_2.d(viewClass, targetClass) -> x5_2.c(view)

                    // recurse otherwise
                    view is ViewGroup -> view.findDescendantsByClass(targetClass)

                    // return empty list for other types
                    else -> emptyList<View>()
                }
            }

            1 -> {
                val player = input as p_2
                (target as ExoPlayerInstancePool).handler.post { player.release() }
                Unit
            }

            2 -> {
                val item = input as MoreItem
                (target as YLMoreViewModel).onItemClick(item)
                Unit
            }

            3 -> {
                val ex = input as Throwable
                LogInstrumentation.e(YLRedirectViewModel.TAG, "[reloadData][error] e.message=${ex.message}", ex)
                (target as YLRedirectViewModel)._uiState.value =
                    YLRedirectViewModel.UiState.Error(ErrorType.fromNetWorkError(ex))
            }

            4 ->
                (target as ScrollMenuDataRepository).mapper.mapToEntity(input as YLScrollMenuJSON)

            5 -> {
                val key = input as b5.b_2
                (target as Ref.IntRef).element++.toString() + ":" + key.cacheKey
            }

            6 -> {
                val owner = input as W9.h_2
                // The add is done under owner.c so it does not interleave with other code holding
                // that same lock while touching owner.d.
                synchronized(owner.c) {
                    owner.d.add(target as W9.k_2)
                }
                Unit
            }

            7 -> {
                val index = input as Int
                (target as YLScrollMenuFragment).viewModel.onTabSelected(index)
                Unit
            }

            8 -> {
                val factory = input as HealthCareViewModel.Factory
                factory.create((target as HealthConnectFragment).name)
            }

            9 -> {
                target as YLAuthViewModel

                val result = input as YLFirebaseResponse
                when (result) {
                    is YLFirebaseResponse.Success -> {
                        target.mainView?.showSendMailComplete()
                        target.subView?.stopBlur()
                    }
                    is YLFirebaseResponse.Failed -> {
                        val ex = result.e
                        // A failure without an exception logs an empty message and is shown as
                        // UnknownError.
                        LogInstrumentation.e(YLAuthViewModel.TAG, "[onSendClick][sendPasswordResetEmail] e.message=${ex?.message ?: ""}")
                        target.subView?.showError(
                            R.string.auth_message_send_mail_error,
                            ex?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
                        )
                    }
                }

                // Cleared on both success and failure so another send can be started.
                target.isSendingMail = false
            }

            10 -> {
                val barcode = input as String
                // An empty string means no barcode was read, so the activity finishes without a
                // result.
                val hasBarcode = barcode.isNotEmpty()
                (target as YLBarcodeReaderFragment).run {
                    if (hasBarcode) {
                        val activity = activity as? YLBarcodeReaderActivity
                        activity?.finishActivity(barcode)
                    } else {
                        activity?.finish()
                    }
                }
                Unit
            }
            11 -> {
                val result = input as PermissionManager.PermissionRequestResult
                val permissions = PermissionManager.locationPermissions
                val allGranted = result.allGranted
                LogInstrumentation.d(YLShopFragment.TAG, "[permissionsResult] permissions=$permissions, allGranted=$allGranted")

                target as YLShopFragment
                // The rationale prompt depends on the minimum location permissions, not on
                // allGranted, so a partial grant that covers the minimum shows nothing.
                if (!result.grantedPermissions.containsAll(PermissionManager.minimumLocationPermissions)) {
                    target.showConfirmLocationPermission()
                }
                // The screen is switched whether or not permission was granted.
                target.changeScreen(!target.isSearchFromMapPosition)
                Unit
            }
            12 -> {
                // A null list clears the adapter and shows nothing rather than keeping old items.
                val shopList = input as List<YLShopDetailData?>?
                (target as YLShopListFragment).shopListAdapter.run {
                    listItems.clear()
                    listItems.addAll(shopList ?: emptyList())
                    notifyDataSetChanged()
                }
            }
            13 -> {
                val visibility = input as Int
                (target as FragmentShopMapBinding).shopList.visibility = visibility
            }
            14 -> {
                val shopList = input as List<YLShopDetailData?>?
                (target as YLShopMapFragment).run {
                    // A null list leaves the adapter untouched, unlike the shop list branch, which
                    // clears it.
                    if (shopList != null) {
                        shopListAdapter?.let { adapter ->
                            adapter.setListItems(shopList)
                            adapter.notifyDataSetChanged()
                            binding.shopList.currentItem = viewModel.currentIndex
                            val currentCell = viewModel.currentCell
                            when {
                                // Without a current cell nothing is selected, but the map check
                                // below still runs because this only leaves the let block.
                                currentCell == null -> return@let
                                fragmentToState() == YLShopFragment.MapTransitionType.Map -> {
                                    // Selecting a shop needs a resumed fragment; otherwise
                                    // selection is deferred until later.
                                    if (isResumed) {
                                        selectShop(currentCell.id, !isMapMoved)
                                    } else {
                                        deferShopSelection()
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }
                    // The map is shown only when both the map and a marker position exist,
                    // independent of whether a list arrived.
                    if (googleMap != null && markerPosition != null) {
                        viewModel.showMap()
                    }
                }
            }
            15 -> {
                val activity = target as YLWelcomeActivity
                val fragment = when (val screen = input as WelcomeActivityViewModel.Screen?) {
                    is WelcomeActivityViewModel.Screen.Web -> {
                        YLWelcomeWebFragment.createInstance(
                            screen.pageItems,
                            screen.permissions
                        )
                    }
                    is WelcomeActivityViewModel.Screen.Native -> {
                        activity.featureScreenFactory.createFragment(
                            activity.supportFragmentManager.fragmentFactory,
                            YLCommonEntry.makeFakeEntry(
                                activity,
                                screen.linkUrl,
                                "application/json"
                            ),
                            R3_2.a(),
                            activity
                        )
                    }
                    // EndOfScreen leaves the welcome flow and commits no fragment; a null screen
                    // also commits nothing.
                    WelcomeActivityViewModel.Screen.EndOfScreen -> {
                        activity.returnToMainActivity()
                        null
                    }
                    else -> null
                }

                // Replacing the content container means one welcome screen is shown at a time.
                if (fragment != null) {
                    activity.supportFragmentManager.commit {
                        replace(R.id.welcome_activity_content, fragment)
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    }
                }
            }

            16 -> {
                val catalog = input as CatalogJSON
                (target as CatalogRepository).mapper.mapToEntity(catalog)
            }

            17 -> {
                val json = input as YLVideoJSON
                (target as YLVideoRepository).run {
                    val feed = json.feed
                    // Sized to the entry count since exactly one content is added per entry.
                    val videoContentList = ArrayList<YLVideoContent>(feed.entry.size)
                    for (entry in feed.entry) {
                        // Only the first link of each entry is used; an entry without links throws
                        // IndexOutOfBoundsException.
                        val link = entry.link[0]
                        val uriString = link.href
                        val type = link.type
                        // A blank href becomes Uri.EMPTY instead of being parsed.
                        val uri = if (uriString.isBlank()) {
                            Uri.EMPTY
                        } else {
                            Uri.parse(uriString)
                        }
                        val contentId = entry.id
                        val title = entry.title
                        val mediaContent = entry.content
                        // Missing media content gives empty strings for description and content
                        // type.
                        val description = mediaContent?.src ?: ""
                        val contentType = mediaContent?.type ?: ""

                        videoContentList.add(
                            YLVideoContent(
                                contentId,
                                title,
                                uri,
                                type,
                                description,
                                contentType
                            )
                        )
                    }

                    YLVideoData(
                        feed.id,
                        feed.category,
                        feed.title,
                        videoContentList,
                        getStyleJSON(feed.category, "style")?.let {
                            // The term is parsed as an index into the enum entries, so a
                            // non-numeric term throws NumberFormatException and a number outside
                            // the entries throws IndexOutOfBoundsException; only a missing "style"
                            // entry falls back to UNDEFINED.
                            YLVideoData.Style.entries[it.term.toInt()]
                        } ?: YLVideoData.Style.UNDEFINED,
                        getStyleJSON(feed.category, "header_type")?.let { json ->
                            if (json.term == "video_counts") YLVideoData.HeaderType.VIDEO_COUNTS
                            else YLVideoData.HeaderType.TAB
                        } ?: YLVideoData.HeaderType.TAB,
                        getStyleJSON(feed.category, "header_visibility")?.let { json ->
                            json.term == "true"
                        } ?: true,
                        getStyleJSON(feed.category,
                            "youtube_play_type")?.let { json ->
                            when (json.term) {
                                "1" -> YLVideoData.YoutubePlayType.IN_APP
                                "2" -> YLVideoData.YoutubePlayType.YOUTUBE_APP
                                else -> YLVideoData.YoutubePlayType.YOUTUBE_APP
                            }
                        } ?: YLVideoData.YoutubePlayType.YOUTUBE_APP
                    )
                }
            }

            18 -> {
                val factory = input as YappliReviewDialogViewModel.ViewModelAssistedFactory
                factory.create(target as ReviewTrigger.Type)
            }

            19 -> {
                // get() is called twice, so the referent may be cleared between calls; true means
                // the reference is already empty or still points at this interceptor.
                val reference = input as SoftReference<*>
                (reference.get() == null ||
                        reference.get() == target as YLCustomDetailFragment.UrlLoadingInterceptor)
            }

            20 -> {
                val factory = input as CustomDetailViewModel.Factory
                factory.create((target as YLCustomDetailFragment).tabbarLink.href)
            }

            21 -> {
                YLAdIDManager.getAdvertisingId(target as YLAdIDManager, input as Context)
            }

            22 -> {
                val isPlaying = input as Boolean
                // Keeps the screen awake only while playback is active.
                if (isPlaying) {
                    (target as VideoPlayerActivity).keepScreenOn()
                } else {
                    (target as VideoPlayerActivity).clearScreenOn()
                }
                Unit
            }

            23 -> {
                val factory = input as YLVideoViewModel.Factory
                factory.create((target as YLVideoFragment).tabbarLink.href)
            }

            24 -> {
                val visibility = input as Int
                (target as YLCouponFragment).binding.emptyMessage.visibility = visibility
            }

            // True only when input is a non-null instance of the target class.
            25 -> (target as Class<*>).isInstance(input)
            26 -> {
                (target as Pd.k_2).invoke(input)
                // The input is passed through unchanged after the target has been invoked on it.
                input
            }

            27 -> {
                val factory = input as YLARCoreAugmentedImageViewModel.Factory
                factory.create((target as YLARCoreAugmentedImageFragment).definitionId)
            }

            28 -> {
                val result = input as PermissionManager.PermissionRequestResult
                // Nothing happens when all permissions are granted; otherwise a dialog is shown,
                // and none is shown if the fragment has no context.
                if (!result.allGranted) {
                    val fragment = target as YLARCoreBaseFragment
                    fragment.context?.showConfirmMessageDialog(
                        messageId = fragment.permissionErrorMessageId,
                        onPositiveClicked = { isDoNotAskAgain: Boolean, _: Int ->
                            fragment.finish(isAlreadyFinished = isDoNotAskAgain)
                        }
                    )
                }
                Unit
            }

            else -> {
                val json = input as WebSearchInfoJSON
                (target as WebSearchRemoteDataSource).mapper.mapToEntity(json)
            }
        }
    }
}
