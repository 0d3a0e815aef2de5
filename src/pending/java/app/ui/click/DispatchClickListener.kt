/*
 * Routes one click to one of twenty-two behaviours chosen by the integer i. The branch casts
 * started and completed to the types it expects, so a mismatched pairing fails with
 * ClassCastException only when the view is clicked. Depending on the branch, the click is
 * forwarded to adapters, fragments, view models or callbacks. Other branches launch coroutines in
 * a lifecycle scope, start an activity or restart the app.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.weldetor.WeldetorGridAdapter
import app.weldetor.redirectLink
import app.weldetor.EnableViewRunnable
import app.shop.checkinRedirect
import app.form2.input.SelectorBottomSheetItem
import app.home.homeFlip
import video.VideoListAdapter
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.CellBioLikeBinding
import li.yapp.sdk.databinding.ViewVideoHeaderTabBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.model.gson.YLLink

/** Click listener that runs one of several handlers, chosen by [i]; [started] and [completed] carry what that handler needs. */
class DispatchClickListener(
    val i: Int,
    val started: Any,
    val completed: Any
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (i) {
            // Branches 0, 3, 4, 6 and 19 only forward the click with the casted argument.
            0 -> { (started as CellPhotoAdapter.ViewHolder).onClick(completed as YLPhotoCell) }
            1 -> {
                val fragment = started as YLBookDetailFragment
                val entry = completed as YLBookDetailJSON.Entry
                // Opens the book reader for the entry, then sends the thumbnail event.
                YLRedirectConfig.Companion.from(fragment)
                    .entry(entry)
                    .activityClass(YLBookReaderActivity::class.java)
                    .redirect(fragment.requireActivity())
                // the first two ':'-separated parts of the entry id
                val ids = entry.id.split(":").take(2)
                // split always yields at least one element, so ids[0] exists; an id "a:b:c" gives
                // "a" and "b", while "a" gives "a" and null.
                fragment.sendEventForBookDetailThumbnail(fragment.functionId, entry.title, ids[0], ids.getOrNull(1))
            }
            2 -> {
                started as YLFavoriteFragment.MyItem
                // Redirects only when the entry has a non-empty link, but tracking below still
                // runs.
                if (started.entry.urlLink.length > 0) {
                    YLRedirectConfig.Companion.from(completed as YLFavoriteFragment)
                        .entry(started.entry)
                        .redirect(completed.requireActivity())
                }
                // The cast inside the if only applies there, so it is repeated for the tracking
                // code.
                completed as YLFavoriteFragment
                val screenType = completed.screenType
                if (screenType != null) {
                    completed.trackEventForListItemTapped(screenType, started.entry.id)
                }
            }
            3 -> (started as YLPointCardContentFragment)
                .viewModel.onCellClick(completed as PointCardLayout.Component)
            4 -> (started as InputSelectComponentItem)
                .deselectItem((completed as SelectComponentInfo.Item).id)
            // Toggles the option: an unselected option is selected, a selected one is deselected,
            // both by option.id.
            5 -> with(started as SelectorBottomSheetItem) {
                if (!selected) (completed as InputSelectComponentItem).selectItem(option.id)
                else (completed as InputSelectComponentItem).deselectItem(option.id)
            }
            6 -> (started as ListItem)
                .presenter.moveToInput(completed as InputComponentInfo)
            // Clears the warning target before handing the click to the wrapped listener.
            7 -> {
                (started as BaseApplication)
                    .warningTarget = SnackbarWarningTarget.NONE
                (completed as View.OnClickListener).onClick(v)
            }
            8 -> {
                (started as CellBioLikeBinding).likeImage.click()
                (completed as YLBioLikeCell).onClick() }
            // Restarts the app from this activity, then dismisses the snackbar held in the ref, if
            // any.
            9 -> { started as YLAuthActivity
                YLRouter.Companion.restartApp(started)
                (completed as Ref.ObjectRef<Snackbar?>)
                    .element?.dismiss() }
            10 -> {
                LogInstrumentation.d(YLCheckinDialog.TAG, "[onClick] v=$v")
                with(started as String) {
                    val uri = Uri.parse(this)
                    val dialog = completed as YLCheckinDialog
                    if (uri.scheme?.isEmpty() != false
                        || uri.path?.isEmpty() != false
                    )
                        dialog.showConnectionErrorDialog()
                    else {
                        LogInstrumentation.d(YLCheckinDialog.TAG, " action $this")
                        // The redirect runs in the dialog's lifecycle scope, so it is cancelled
                        // with the dialog's lifecycle.
                        dialog.lifecycleScope.launch {
                            checkinRedirect(dialog, uri)
                        }
                    }
                }
            }
            // Same as branch 9, for the welcome activity.
            11 -> { started as YLWelcomeActivity
                YLRouter.Companion.restartApp(started)
                (completed as Ref.ObjectRef<Snackbar?>).element?.dismiss()
            }
            12 -> with(started as YLShopJSON.Entry) {
                    val link = urlYLLink
                    // Calls back only for a non-empty href and only when the card has a callback.
                    if (link.href.isNotEmpty()) (completed as YLShopDetailCard).callBack
                        ?.onRowClick(link)
            }
            13 -> {
                started as YLShopDetailCard.MyAdapter
                completed as YLShopDetailCard.MyAdapter.PagerViewHolder
                // Reports the tapped image by the holder's position.
                started.callBack.onImageTap(completed.position)
            }
            // Uses the first element only; an empty iterable throws NoSuchElementException.
            14 -> ((started as Iterable<*>).iterator().next() as YLLink).also { link ->
                val fragment = completed as YLWeldetorFragment
                // Launched in the view lifecycle scope, so it stops when the fragment's view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    redirectLink(fragment, link)
                }
            }
            // The scanner result comes back to the fragment under request code 2.
            15 -> Intent(started as Context, YLBarcodeReaderActivity::class.java).also {
                (completed as YLWeldetorFragment).startActivityForResult(it, 2)
            }
            16 -> {
                // Throws if v is null; disables the view and posts EnableViewRunnable for it after
                // 500 ms on the current thread's looper.
                v!!.isEnabled = false
                Handler().postDelayed(EnableViewRunnable(v), 500)
                with(started as YLWeldetorJSON.Entry) {
                    val adapter = completed as WeldetorGridAdapter
                    // The prize event is sent only when the entry has analytics and the fragment
                    // is attached; the redirect's requireActivity throws when detached.
                    analytics?.let { analytics ->
                        adapter.fragment.activity?.let { activity ->
                            AnalyticsManager.sendEventWeldeTorPrizeDisplay(activity, analytics)
                        }
                    }
                    YLRedirectConfig.Companion.from(adapter.fragment).entry(this)
                        .redirect(adapter.fragment.requireActivity())
                }
            }
            // A null entry does nothing, as does a fragment without a delegate.
            17 -> (started as CatalogDetailJSON.Entry?)?.let {
                (completed as YLProductDetailVerticalFragment).productDetailItemDelegate
                    ?.productDetailItemDidClick(it)
            }
            // Runs the callback first, then hides the reload error snackbar.
            18 -> {
                (started as () -> Unit).invoke()
                (completed as YLBaseFragment)
                    .hideReloadDataErrorSnackbar()
            }
            19 -> {
                (started as VideoListAdapter)
                    .listener.invoke(completed as YLVideoContent)
            }
            20 -> {
                (started as VideoListAdapter)
                    .updateStyleButton(completed as ViewVideoHeaderTabBinding, null)
                // Rebinds every row so the new button style shows.
                started.notifyDataSetChanged()
            }
            else -> {
                (started as YLHomeFlipAnimationFragment).viewLifecycleOwner.lifecycleScope.launch {
                    // Any other i, negatives included, runs the home flip for the entry in the
                    // view lifecycle scope.
                    homeFlip(started as YLHomeFlipAnimationFragment,  completed as YLHomeJSON.Entry)
                }
            }
        }
    }
}
