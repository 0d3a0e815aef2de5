/*
 * Dispatches one-argument callbacks by kind across coupon, notification, photo and ebook screens.
 * The target supplies the screen, listener, view model or repository, and p1 supplies the incoming
 * value. Some branches only trigger UI or listener calls and return Unit; others turn feed JSON
 * into domain objects and return them. Each branch casts its inputs to the types its kind expects,
 * so pairing the wrong target or argument with a kind throws ClassCastException.
 */
package app.coupon.ui2

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.exception.DataNotFoundException
import li.yapp.sdk.features.coupon2.presentation.CouponInUseInterface
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.view.composable.`ComposableSingletons$CouponHistoryViewKt`
import li.yapp.sdk.features.coupon2.presentation.view.composable.`CouponHistoryViewKt$CouponHistoryView$lambda$2$$inlined$items$default$1`
import li.yapp.sdk.features.coupon2.presentation.view.composable.`CouponHistoryViewKt$CouponHistoryView$lambda$2$$inlined$items$default$3`
import li.yapp.sdk.features.coupon2.presentation.view.composable.`CouponHistoryViewKt$CouponHistoryView$lambda$2$$inlined$items$default$4`
import li.yapp.sdk.features.coupon2.presentation.viewmodel.HistoryViewData
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel
import li.yapp.sdk.features.notification.presentation.viewmodel.ShowNetworkWarningCoroutine
import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLContent
import java.util.Date

class DispatchLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as k0.f_2
            k0.f_2.n(
                scope,
                null,
                `ComposableSingletons$CouponHistoryViewKt`.INSTANCE.`getLambda_1$YappliSDK_release`(),
                3
            )
            // The item count, the content-type lambda and the item-content lambda passed to
            // scope.o all come from this same coupons list.
            val coupons = (target as HistoryViewData).coupons
            val contentType = `CouponHistoryViewKt$CouponHistoryView$lambda$2$$inlined$items$default$3`(
                `CouponHistoryViewKt$CouponHistoryView$lambda$2$$inlined$items$default$1`.INSTANCE,
                coupons
            )
            val itemContent = `CouponHistoryViewKt$CouponHistoryView$lambda$2$$inlined$items$default$4`(coupons)
            scope.o(coupons.size, null, contentType, J0.c_2(itemContent, -632812321, true))
            Unit
        }

        1 -> {
            val code = p1 as String
            (target as CouponInUseInterface?)?.onCopyClick(code)
            Unit
        }

        2 -> {
            val coupon = p1 as ListCoupon
            // Coupons that can go straight to the in-use screen trigger onUseCouponClick; the
            // others open a confirm dialog keyed by memberCouponId. A null listener makes either
            // call a no-op.
            val canNaviToInUse = coupon.canNaviToInUse
            val listener = target as CouponListInterface?
            if (canNaviToInUse) listener?.onUseCouponClick(coupon) else listener?.onShowConfirmDialog(
                coupon.memberCouponId
            )
            Unit
        }

        3 -> {
            // A null state maps to -1, which matches no case below, so nothing happens. Otherwise
            // the state's ordinal is looked up in the fragment's mapping array.
            val state = p1 as YLNotificationDialogViewModel.State?
            val mapping = if (state == null) -1
            else YLNotificationDialogFragment.WhenMappings.`$EnumSwitchMapping$0`[state.ordinal]
            val fragment = target as YLNotificationDialogFragment
            when (mapping) {
                1 -> fragment.dialog?.cancel()
                2 -> {
                    // With no context attached, the whole branch is skipped, dismiss included.
                    // With a context, the dialog is dismissed whether or not the link could be
                    // loaded.
                    fragment.context?.let { context ->
                        val link = fragment.viewModel.notificationItem.link
                        if (link.canLoadUrl()) {
                            val notificationItem = fragment.viewModel.notificationItem
                            val activity = fragment.activity
                            // The analytics event needs an activity and uses the current date when
                            // the notification has no published date. The redirect runs without
                            // regard to this activity check.
                            if (activity != null) {
                                AnalyticsManager.sendEventPushDetail(
                                    activity,
                                    notificationItem.body,
                                    notificationItem.publishedDate ?: Date(),
                                    notificationItem.id
                                )
                            }
                            YLRedirectConfig
                                .from(context)
                                .fakeEntry(link)
                                .redirect(fragment.requireActivity())
                        }
                        fragment.dismiss()
                    }
                }
            }
            Unit
        }

        4 -> {
            val list = p1 as List<YLNotificationCell>?
            if (list != null) {
                // A null list leaves the screen untouched. For a non-null list, the empty message
                // is shown only when the list has no cells.
                val fragment = target as YLNotificationFragment
                if (list.isEmpty()) {
                    fragment.binding.emptyMessage.visibility = View.VISIBLE
                } else {
                    fragment.binding.emptyMessage.visibility = View.GONE
                }
                // The adapter's existing cells are cleared and then replaced by a mutable copy of
                // the new list, and notifyDataSetChanged redraws every row.
                fragment.adapter.cells.clear()
                fragment.adapter.cells = list.toMutableList()
                fragment.adapter.notifyDataSetChanged()
            }
            Unit
        }

        5 -> {
            val notificationCells = p1 as List<YLNotificationCell>
            val model = target as YLNotificationViewModel
            // When the device is offline, a warning coroutine is launched in viewModelScope and is
            // not awaited.
            if (!YLNetworkUtil.isOnline(model.application)) {
                model.viewModelScope.launch(block = ShowNetworkWarningCoroutine(model, null))
            }
            // The state becomes Success(null) whether or not the device is online. The returned
            // list holds a copy of each cell with this view model set as its callback.
            model.mutableState.value = YLNotificationViewModel.UiState.Success(null)
            notificationCells.map { notificationCell -> notificationCell.copy(callback = model) }
        }

        6 -> {
            val json = p1 as YLPhotoJSON
            // As in the photo list mapping, missing content becomes a fresh YLContent and each
            // entry's first link is taken, so every entry needs at least one link.
            val cells = json.feed.entry.map { entry ->
                YLPhotoDetailCell(
                    content = entry.content ?: YLContent(),
                    id = entry.id,
                    title = entry.title,
                    summary = entry.summary,
                    link = entry.link[0]
                )
            }
            // The repository decides square style from the feed's categories.
            YLPhotoDetailInfo(
                id = json.feed.id,
                title = json.feed.title,
                cells = cells,
                isSquareStyle = (target as YLPhotoRepository).isSquareStyle(json.feed.category)
            )
        }

        else -> {
            val json = p1 as YLBookSkuJSON
            // The category whose scheme ends with the "book?utm" path segment holds the UTM term
            val category = json.feed.category.firstOrNull { item: YLCategory ->
                val parts = item.scheme.split("\\/".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                // Trailing empty parts are dropped after splitting on slashes, so a scheme such as
                // a/book?utm/ still ends in book?utm. Only an exact match on the last segment
                // counts.
                parts[parts.size - 1] == "book?utm"
            }
            val term = category?.term ?: ""

            // The URL comes from the first entry whose content type is text/html. Entries with
            // null content fail the type check and are skipped.
            val pdfUrl = json.feed.entry.map { entry -> entry.content }
                .firstOrNull { content -> content?.type == "text/html" }?.src
            // A missing or empty URL aborts the mapping with DataNotFoundException before any
            // PdfJsData is built.
            if (pdfUrl.isNullOrEmpty()) {
                throw DataNotFoundException()
            }
            // The repository builds the UTM parameter from the matched term, or from an empty term
            // when no category matched.
            PdfJsData(
                id = json.feed.id,
                title = json.feed.title,
                url = pdfUrl,
                utm = (target as BookPdfJsReaderRepository).generateUtmParam(term)
            )
        }
    }
}
