/*
 * Applies each value a flow emits to a screen, view, view model or callback, choosing the update
 * by the integer caseId fixed at construction. A caller passes an instance to collect; each
 * emission then goes through emit, which casts target and value to the types that case expects and
 * runs that one update. The only state is the two constructor fields, and they are read again on
 * every emission. When caseId does not match the target's type, or the value's type, the cast
 * throws ClassCastException. Case 18 switches to the main dispatcher, and every other case runs in
 * the collector's own coroutine context.
 */
package app.callbacks

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CursorAnchorInfo
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveDataScope
import animation.PositionAnimatorOwner
import app.pipeline.LoadingStateHolder
import inputmethod.Listener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.setTint
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.ActivityInsets
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.event.YLTelreTorClickEvent
import li.yapp.sdk.event.YLReloadFragmentEvent
import li.yapp.sdk.features.animationlayout.domain.entity.AnimationLayoutThumbnailDesignSetting
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.catalog.domain.entity.CatalogDetailDesignSettings
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.ebook.domain.entity.BookDetailDesignSettings
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioViewModel
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import textinput.Channel

// Collector shared by several screens; caseId selects the update applied to target.
class UiUpdateCollector(val target: Any?, val caseId: Int) : FlowCollector<Any?> {
	/**
	 * Each branch casts with as, so a wrong target or value type throws ClassCastException instead
	 * of being skipped.
	 */
	override suspend fun emit(value: Any?) {
		when (caseId) {
			// binding is nullable, so the colour calls do nothing once the view is gone, but
			// setInfoDesign still runs.
			0 -> with(target as YLBookDetailFragment) {
				val designSettings = value as BookDetailDesignSettings
				binding?.cell?.setBackgroundColor(designSettings.cellBackgroundColor)
				binding?.title?.setTextColor(designSettings.titleTextColor)
				binding?.summary?.setTextColor(designSettings.summaryTextColor)
				binding?.author?.setTextColor(designSettings.authorTextColor)
				binding?.authorTitle?.setTextColor(designSettings.authorTitleTextColor)
				setInfoDesign(designSettings)
			}
			1 -> with(target as YLPdfJsReaderActivity) {
				val type = value as ErrorType
				// The snackbar's action marks the activity result as RESULT_CANCELED; the
				// null-safe show covers a snackbar that was not created.
				makeLoadDataErrorSnackbar(binding.root, type) { setResult(Activity.RESULT_CANCELED) }?.show()
			}
			2 -> with(target as FragmentPopupDialog) {
				val height = value as Dp
				reportContentsFullHeight(height)
			}
			3 -> with(target as YLMypageFragment) {
				val color = value as Int
				binding?.statusBarSpacer?.setBackgroundColor(color)
			}
			4 -> with(target as YLBioFragment) {
				@Suppress("UNCHECKED_CAST")
				val list = value as List<Nothing>?
				adapter?.let {
					// A null list is submitted as an empty list, which clears the adapter.
					it.submitList(list ?: emptyList())
					// Reassigning the window's own attributes passes them back through its setter
					// after the list changes; this only happens when an adapter exists.
					activity?.window?.let { window ->
						window.attributes = window.attributes
					}
				}
			}
			5 -> with(target as YLBioViewModel) {
				val event = value as YLFavoriteSaveDoneEvent
				reloadData()
			}
			6 -> with(target as YLTelreTorDialog) {
				val event = value as YLTelreTorClickEvent
				// The event's cancelled flag is passed to closeDialog.
				closeDialog(event.isCancelled)
			}
			7 -> {
				val value = value as Boolean
				@Suppress("UNCHECKED_CAST")
				target as suspend (Boolean) -> (Any)
				// The target must be a suspend function that takes a Boolean; its result is
				// discarded.
				target.invoke(value)
			}
			8 -> { with(target as YLAuthActivity) {
				val show = value as Boolean
				// Only true shows the snackbar; false does nothing and hides nothing.
				if (show) {
					showTabBarInfoFailureSnackBar()
				}
			}}
			// Forwards every value unchanged into the LiveData builder scope.
			9 -> {
				@Suppress("UNCHECKED_CAST")
				(target as LiveDataScope<Any?>).emit(value)
			}
			// The target must be a plain function that takes a String; its result is discarded.
			10 -> {
				val value = value as String
				@Suppress("UNCHECKED_CAST")
				target as (String) -> Any?
				target.invoke(value)
			}
			11 -> { with(target as YLWelcomeActivity) {
				val show = value as Boolean
				if (show) {
					showTabBarInfoFailureSnackBar()
				}
			}}
			12 -> with(target as YLWelcomeWebFragment) {
				val color = value as Int
				topSpacer?.setBackgroundColor(color)
			}
			// Here target is a card-cell binding, not a fragment, so its views are non-null.
			13 -> with(target as CellShopDetailCardBinding) {
				val presentationData = value as ShopDetailDesignSettings
				title.setTextColor(presentationData.itemTitleColor)
				summary.setTextColor(presentationData.itemSummaryColor)
				border.setBackgroundColor(presentationData.borderColor)
				image.setTint(presentationData.itemImageTintColor)
			}
			14 -> {
				val presentationData = value as ShopDetailDesignSettings
				// This layout's background uses the border colour, not a background colour.
				target as RelativeLayout
				target.setBackgroundColor(presentationData.borderColor)
			}
			// The first cast smart-casts target, so the later lines reach binding without casting
			// again.
			15 -> {
				val theme = value as ShopDetailDesignSettings
				(target as YLShopDetailCard).binding.card.setCardBackgroundColor(theme.contentBackgroundColor)
				target.binding.listContainer.setBackgroundColor(theme.listBackgroundColor)
				target.binding.slideBar.setCardBackgroundColor(theme.slideBarColor)

				target.binding.shopName.setTextColor(theme.shopNameColor)
				target.binding.shopAddressAndDistance.setTextColor(theme.shopAddressAndDistanceColor)
				target.binding.shopDescription.setTextColor(theme.shopDescriptionColor)

			}
			16 -> with(target as ShopListFragmentDialog) {
				val designSettings = value as ShopListDesignSettings
				dialog?.window?.setBackgroundDrawable(ColorDrawable(designSettings.contentBackgroundColor))
			}
			17 -> {
				val insets = value as ActivityInsets
				// Only the bottom of the returned insets is used; it is converted to pixels with
				// the fragment's resources.
				val rect = insets.getInsets(4)
				with(target as YLScrollWeldetorFragment) {
					pageControl?.let { view ->
						view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
							bottomMargin = rect.bottom.toPixel(resources)
						}
					}
				}
			}
			18 -> {
				val dialogEvent = value as YLCloseTelreTorDialogEvent
				with(target as YLWeldetorFragment) {
					// Events that arrive while the fragment is not RESUMED are dropped, not
					// queued.
					if (lifecycle.currentState == Lifecycle.State.RESUMED) {
						withContext(Dispatchers.Main) {
							// binding.viewModel must be non-null here, otherwise the !! throws
							// NullPointerException.
							dialogEvent.handleEventWithClosingTelreTorDialog(cardId, binding.viewModel!!.weldeTorRepository, viewModel)
						}
					}
				}
			}
			19 -> {
				val presentationData = value as CatalogDetailDesignSettings
				(target as YLProductDetailFragment).binding.toolbar.setBackgroundColor(presentationData.toolbarBackgroundColor)
			}
			// The Boolean is handed unchanged to the target's method.
			20 -> {
				val pause = value as Boolean
				(target as com.bumptech.glide.j).o(pause)
			}
			21 -> with(target as YLBaseFragment) {
				val event = value as YLReloadFragmentEvent
				// A reload is only triggered while the fragment is RESUMED; events received in
				// other states are lost.
				if (lifecycle.currentState == Lifecycle.State.RESUMED) {
					reloadData()
				}
			}
			// A null error type is ignored, so the snackbar only appears for a real error.
			22 -> with(target as YLVideoFragment) {
				val value = value as ErrorType?
				value?.let { showReloadDataErrorSnackbar(it) }
			}
			23 -> with(target as PositionAnimatorOwner) {
				// Any Number is accepted and converted to Float, so an Int 1 animates to 1.0f.
				val value = (value as Number).toFloat()
				positionAnimator.animate(value)
			}
			24 -> with(target as YLHomeFragment) {
				val type = value as ErrorType
				// Shows nothing while the fragment is detached; the snackbar's retry action calls
				// startMainContentsRequest.
				activity?.run {
					makeLoadDataErrorSnackbar(requireView(), type) { startMainContentsRequest() }?.show()
				}
			}
			25 -> with(target as YLHomeThumbnailFragment) {
				val designSetting = value as AnimationLayoutThumbnailDesignSetting
				binding?.list?.apply {
					divider = ColorDrawable(designSetting.listDividerColor)
					// Tests bit 2 of displayFlags. For example, flags 1 gives 1 and 2 = 0, so the
					// divider height is 1; flags 3 gives 2, so the height is 0.
					val dividerHeight = if ((displayFlags and 2) <= 0) {
						1
					} else {
						0
					}
					setDividerHeight(dividerHeight)
				}
				// The adapter gets the new setting before notifyDataSetChanged, so rebound rows
				// use it.
				adapter.designSetting = designSetting
				adapter.notifyDataSetChanged()
			}
			26 -> with(target as YLPrDetailFragment) {
				val event = value as YLFavoriteSaveDoneEvent
				reloadData()
			}
			27 -> with(target as Listener) {
				// Only Unit is accepted as the value; it carries no data and just triggers
				// refresh.
				value as Unit
				refresh()
			}
			28 -> with(target as Channel) {
				val info = value as CursorAnchorInfo
				// Both the channel's listener and the view are cast, so mismatched types throw
				// before the cursor info is sent.
				with(listener as Listener) {
					inputMethodManager().updateCursorAnchorInfo(
						view as View,
						info
					)
				}
			}
			else -> with(target as LoadingStateHolder) {
				// Any caseId not matched above lands here. The value must be a String, and the
				// only effect is setting isLoading to false.
				val message = value as String
				isLoading.value = false
			}
		}
	}
}
