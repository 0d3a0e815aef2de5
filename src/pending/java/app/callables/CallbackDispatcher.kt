package app.callables

import consumers.Consumer2
import app.form.BackStackChangeListener
import app.form2.ViewModelObserver
import photoframe.ObserverWrapper
import app.shop.ShopMapLocateCoroutine
import tasks.TaskFactory
import android.app.Application
import android.net.http.SslError
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ScatterSet
import androidx.compose.runtime.MutableState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationCallback
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.MoreTitleFlowMap
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.extension.doOnFragmentDetached
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.defaultApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.core.presentation.view.navigationController
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.databinding.DialogTelretorBinding
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.block.HealthCareBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceScrollBounds
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon2.presentation.CouponInUseInterface
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.composable.PopupState
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.support.HealthCare

/**
 * Bundles a numeric kind with an untyped target and argument so that one Function0 can stand for
 * many different callbacks; invoke casts both values to the types that kind expects. Each call
 * site must pair the kind with matching target and argument types, or the cast throws
 * ClassCastException. Any kind outside 0 to 27 falls through to the final else branch.
 */
class CallbackDispatcher(
    val kind : Int,
    val target : Any?,
    val argument : Any?
) : Function0<Any?> {
    /**
     * Kinds 7, 8, 9, 11, 14, 16 and 18 return a value, and kind 4 returns Unit early when no
     * activity is available. Every other branch runs only for its side effects and reaches the
     * Unit at the end. The when is used as a statement, so values from expression branches such as
     * 19 to 21 are discarded.
     */
    override fun invoke() : Any? {
        when (kind) {
            0 -> {
                // The element type is unchecked, so every element of the set is handed to z of the
                // argument as it is.
                val set = target as ScatterSet<*>
                set.forEach { e ->
                    (argument as B0.C_2).z(e)
                }
            }
            1 -> {
                val f = target as YLBookDetailFragment
                // The error view is hidden inside the given container before reloading, so the
                // reload starts without the previous error still showing.
                f.hideErrorView(container = argument as FrameLayout)
                f.reloadData()
            }
            // The popup state is set to SHOWN before the view model is told, so the UI state
            // already matches when onPopupShown runs.
            2 -> {
                (argument as MutableState<PopupState>).value = PopupState.SHOWN
                (target as BookReaderViewModel).onPopupShown()
            }
            3 -> {
                val action = argument as ButtonBlockViewBlueprint
                (target as AtomInterface).event(
                    AtomInterface.Event.LinkAction(
                        action.action,
                        action.eventTracking
                    )
                )
            }
            4 -> {
                // currentActivity can be null, for example when nothing is in the foreground; in
                // that case nothing is opened and Unit is returned.
                val activity = (target as HealthCareBlockViewBuilder)._application.currentActivity()
                if (activity == null) return@invoke Unit

                val permissionStatus = (argument as HealthCareBlockViewBlueprint.Item.Gauge).healthConnectStatus
                // Only the PermissionRequired status opens the permission page; every other status
                // opens the Health Connect listing in Google Play instead.
                if (permissionStatus == HealthCareBlockViewBlueprint.Item.HealthConnectStatus.PermissionRequired) {
                    HealthCare.openHealthConnectPermissionPage(activity)
                } else {
                    HealthCare.openGooglePlayHealthConnect(activity)
                }
            }
            5 -> {
                // with brings the loaded data's action and eventTracking into scope for the
                // LinkAction event.
                with(argument as WebSearchBlockViewBlueprint.Data.Loaded) {
                    (target as AtomInterface).event(
                        AtomInterface.Event.LinkAction(action, eventTracking)
                    )
                }
            }
            6 -> {
                val loc = target as LocationRepository
                val f = loc.fusedLocationClient
                // Unregisters the location callback from the repository's fused client; it must be
                // the same callback instance that was registered for the updates to stop.
                f.removeLocationUpdates(argument as LocationCallback)
            }
            7 -> {
                // Wraps the layout source's observed flow in MoreTitleFlowMap before turning it
                // into a StateFlow.
                val flow = MoreTitleFlowMap((target as LayoutRemoteDataSource).observe())
                return@invoke (argument as NavigationSettingsRepository)
                    .coroutineScope
                    .let {
                        // The StateFlow lives in the navigation repository's coroutineScope and
                        // holds the empty string until the first emission. WhileSubscribed(5000)
                        // keeps the upstream running for 5 seconds after the last collector
                        // leaves, so a quick resubscribe does not restart it.
                        flow.stateIn(
                            it,
                            SharingStarted.WhileSubscribed(5000),
                            "")
                    }
            }
            8 -> {
                // Packs the task factory and consumer into a Pair and returns the result of
                // V6.x5_2.c unchanged.
                return@invoke V6.x5_2.c(Pair(target as TaskFactory, argument as Consumer2))
            }
            9 -> {
                val f = target as Form2InputPagerFragment
                // If the fragment has no activity, null is returned and no snackbar is shown.
                // makeSnackbar may also yield null, and the safe call then skips show.
                return@invoke f.activity?.let {
                    it.makeSnackbar(
                        f.requireView(),
                        (argument as Form2ViewModel.BottomSheet.Action).message,
                        Snackbar.LENGTH_SHORT
                    )?.show()
                }
            }
            10 -> {
                // open the login page in the full screen activity
                val s = argument as YLPointCardViewModel.Screen.NotLoggedIn
                // The login URL and mime type both come from the screen's authInfo. If the
                // fragment's launcher is null, the built intent is never launched.
                val item = s.authInfo
                (target as YLPointCardFragment).let {
                    YLPointCardFullScreenActivity
                        .buildIntent(it.requireContext(), item.loginUrl, item.mimeType, false)
                        .let { intent ->
                            it.launcher?.launch(intent)
                        }
                }
            }
            11 -> {
                val q = target as N0.b_2
                val t = q.X
                val s = argument
                // Returns an empty list straight away when app.camera.session.C is false, so the
                // reader is never opened.
                if (app.camera.session.C == false) return@invoke emptyList<Any?>()
                val h = t.c
                val r = h.o()
                var g : N0.g_2? = null
                try {
                    // find the group or data slot that holds the given object (directly or through its scope)
                    search@ for (idx in 0 until attrs.Y) {
                        if (r.l(idx)) {
                            val slot = r.n(idx)
                            if (slot === s || (slot as? B0.S0_2)?.a === s) {
                                g = N0.g_2(idx, null)
                                // This plain break ends the labelled outer loop, so a match on the
                                // slot itself stops the search before that entry's data slots are
                                // scanned.
                                break
                            }
                        }
                        val groups = r.b
                        val start = B0.Y0_2.c(groups, idx)
                        // Entries in groups are five ints wide. The count of data slots for idx is
                        // the fifth int of the next entry (or r.e for the last entry) minus start.
                        // For example, start 10 and a next value of 13 give a = 3, so the inner
                        // loop checks l = 0, 1 and 2.
                        val a = (if (idx + 1 < r.c) groups[(idx + 1) * 5 + 4] else r.e) - start
                        for (l in 0 until a) {
                            val data = r.h(idx, l)
                            if (data === s || (data as? B0.S0_2)?.a === s) {
                                g = N0.g_2(idx, l)
                                break@search
                            }
                        }
                    }
                } finally {
                    // The reader is closed in finally, so it is released even if a cast or lookup
                    // inside the search throws.
                    r.c()
                }

                // When no match was found, the result is an empty list.
                val location = g ?: return@invoke emptyList<Any?>()
                var values : Any = emptyList<Any?>()
                // The flag is checked again before a second reader is opened. When it is false,
                // values stays empty and only the added element is returned.
                if (app.camera.session.C) {
                    val reader = h.o()
                    try {
                        values = V6.g6.d(reader, location.a, location.b)
                    } finally {
                        reader.c()
                    }
                }
                // The collected values are returned with app.camera.session.D() added via plus, so
                // the result holds at least that addition whenever a location was found.
                return@invoke (values as Collection<Any?>).plus(app.camera.session.D())
            }
            12 -> {
                // Image items take their analytics from actionEventTracking, while Button items in
                // the next branch use actionAnalytics.
                val r = argument as PointCardBlockViewBlueprint.Item.NoLogin.Image
                (target as AtomInterface).event(
                    AtomInterface.Event.LinkAction(
                        r.action,
                        r.actionEventTracking
                    )
                )
            }
            13 -> {
                val r = argument as PointCardBlockViewBlueprint.Item.NoLogin.Button
                (target as AtomInterface).event(
                    AtomInterface.Event.LinkAction(
                        r.action,
                        r.actionAnalytics
                    )
                )
            }
            14 -> {
                // The mediator merges two view model sources. Each source gets its own
                // ViewModelObserver, marked 0 for data and 1 for secondarySource, and both share
                // one ApplicationCallback. The caller must observe the returned mediator, because
                // a MediatorLiveData only listens to its sources while it is active.
                val mediator = MediatorLiveData<Any?>()
                val callback = ApplicationCallback(argument as Application, 7)
                (target as Form2ViewModel).let {
                    mediator.addSource(
                        it.data,
                        ObserverWrapper(4, ViewModelObserver(
                            mediator,
                            callback,
                            it,
                            0
                        )
                        ))
                    mediator.addSource(
                        it.secondarySource,
                        ObserverWrapper(4, ViewModelObserver(
                            mediator,
                            callback,
                            it,
                            1
                        )
                        ))
                }
                return@invoke mediator
            }
            15 -> {
                val regularStackListener = argument as BackStackChangeListener
                val q = target as C2.e0_2
                q.o.remove(regularStackListener)
            }
            16 -> {
                return@invoke MainSpaceScrollBounds(target as MainSpaceState, argument as MutableState<*>)
            }
            17 -> {
                // getDimension returns pixels as a Float. toInt truncates it, so 24.7 becomes a
                // margin of 24.
                val horizontalMargin = ((target as YLTelreTorDialog).getResources().getDimension(
                    R.dimen.normal_dialog_body_horizontal_margin
                ) as Float)

                val binding = argument as DialogTelretorBinding
                val root = binding.root
                // The right margin copies the left one so the dialog body stays symmetric.
                // Assigning the params back to root makes the view pick up the new margins.
                root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = horizontalMargin.toInt()
                    rightMargin = leftMargin
                }
            }
            18 -> {
                val state = defaultApplicationDesignSettings

                (argument as MutableState<ApplicationDesignSettings>)
                // The cast on the line above smart-casts argument, so argument.value is read as
                // ApplicationDesignSettings.
                return@invoke YappliTypography(argument.value, target as x1.L_2)
            }
            19 -> (target as Function1<Period, Any?>).run {
                invoke(argument as Period)
            }
            20 -> (target as YLShopFragment).apply {
                requestDetail(argument as String)
            }
            21 -> with(target as YLShopMapFragment) {
                val j = loadingCallback
                val coroutineScope = argument as CoroutineScope
                // The locate coroutine runs in the caller's scope, so cancelling that scope stops
                // it. It receives the fragment together with its loadingCallback.
                coroutineScope.launch(block = ShopMapLocateCoroutine(this, j))
            }
            22 -> {
                // When the flag is true, the web view inside the custom detail fragment goes back,
                // and nothing happens if that fragment is null. Otherwise the whole fragment is
                // popped through the navigation controller.
                if ((argument as MutableState<Boolean>).value) {
                    (target as TabWebViewFragment).customDetailFragment?.goBackWebView()
                } else {
                    ((target as TabWebViewFragment).navigationController)?.popFragment()
                }
            }
            23 -> {
                val code = YLCustomDetailFragment.BaseWebViewClient.errorCode
                // requireContext throws if the fragment is detached. The SslError's toString text
                // is what ends up on the clipboard.
                val c = (target as YLCustomDetailFragment).requireContext()
                YLStringUtil.copyToClipboard(c, (argument as SslError).toString())
            }
            24 -> {
                val f = target as YLCouponDetailFragment
                val a = f.requireActivity()
                val link = argument as YLCouponDetailCell.WebLink
                link.let {
                    val href = it.href.toString()
                    // Links that count as web view links open in a bottom sheet overlay over this
                    // fragment. All other links open through openLinkURL in a coroutine tied to
                    // the view lifecycle, so that coroutine is cancelled when the view is
                    // destroyed.
                    if (YLAPIUtil.isWebViewLink(f.requireContext(), href)) {
                        val overlay =
                            YLFragmentBaseBottomSheetDialog.newInstance(href)
                        overlay.show(f.parentFragmentManager, overlay.tag)
                        f.viewModel.onWebLinkBottomSheetShown()

                        // When the overlay detaches, the dismissal is reported only if the coupon
                        // fragment is still visible and attached.
                        overlay.doOnFragmentDetached {
                            if (f.takeIf{
                                it.isVisible && !it.isDetached
                            } != null) {
                                if (f.isVisible.and(true)) {
                                    f.viewModel.onWebLinkBottomSheetDismissed()
                                }
                            }
                        }
                    } else {
                        f.viewLifecycleOwner.lifecycleScope.launch {
                            YLAPIUtil.openLinkURL(a, link.href)
                        }
                    }
                }

                // The click is reported to the view model after either branch has run.
                f.viewModel.onWebLinkClick(f.requireActivity(), link)
            }
            25 -> {
                (target as CouponInUseInterface?)?.apply {
                    argument.let {
                        it as InUseLoadingState.Loaded
                        onButtonClick(it.inUseViewData.inUseData)
                    }
                }
            }
            26 -> {
                (target as CouponListInterface?)?.apply {
                    argument.let {
                        it as ListLoadingState.Loaded
                        // The dialog must be a UseCouponErrorDialog, because its memberCouponId is
                        // passed on to the confirm dialog.
                        onShowConfirmDialog((it.dialog as ListLoadingState.Dialog.UseCouponErrorDialog).memberCouponId)
                    }
                }
            }
            27 -> {
                (target as CouponListInterface?)?.apply {
                    // apply returns its receiver, so the same interface first dismisses the dialog
                    // and then handles the coupon click. A null target skips both calls.
                    onDismissDialog()
                }?.apply {
                    onUseCouponClick(argument as ListCoupon)
                }
            }
            else -> {
                (argument as MutableState<*>).value.apply {
                    (this as? WebSearchInputViewModel.UiState.Loaded)?.let {
                        // Any state other than Loaded does nothing. An empty keyword text also
                        // does nothing; otherwise that text becomes the query.
                        if (it.searchKeyword.c().Y.isNotEmpty().not()) null else {
                            target.apply {
                                val query = it.searchKeyword.c().Y.toString()
                                val settings = it.searchSettings
                                (this as WebSearchInputFragment).also {
                                    // The search runs first, and then the submit event is tracked
                                    // with the same query string.
                                    it.performSearch(query, settings)
                                    it.viewModel.sendTrackEventSubmit(query)
                                }
                            }
                        }
                    }
                }
            }
        }

         // Reached by every branch that did not return earlier, so those callers always get Unit.
         return@invoke Unit
    }
}
