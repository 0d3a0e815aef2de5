/*
 * Runs a zero-argument action on target, chosen by kind: it forwards an error-retry click, reports
 * whether a loaded coupon screen still has a live countdown, clears an edit buffer, or reads a
 * search field placeholder. The countdown checks read each view model's current loadingState
 * value. They yield false when that state is not Loaded or when any value along the chain is null.
 */
package app.coupon.ui2

import V6.C0_2
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryInterface
import li.yapp.sdk.features.coupon2.presentation.CouponInUseInterface
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.Expiration
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel

class ActionThunk(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // A null target turns the click into a no-op through the safe call.
        0 -> {
            (target as CouponHistoryInterface?)?.onErrorActionClick()
            Unit
        }

        1 -> {
            (target as CouponInUseInterface?)?.onErrorActionClick()
            Unit
        }

        2 -> {
            val loaded = (target as CouponDetailViewModel).loadingState.value as? DetailLoadingState.Loaded
            val expiration = loaded?.detailViewData?.coupon?.expiration
            expiration is Expiration.Absolute && expiration.isCountdownActive()
        }

        // The comparison is inclusive: when countdown.time equals the current millis, the result
        // is still true.
        3 -> {
            val loaded = (target as CouponInUseViewModel).loadingState.value as? InUseLoadingState.Loaded
            val countdown = loaded?.inUseViewData?.inUseData?.timeType as? Coupon.TimeRestrictionType.Countdown
            countdown != null && System.currentTimeMillis() <= countdown.time
        }

        // True when at least one listed coupon has an absolute expiration with an active
        // countdown. An empty list gives false.
        4 -> {
            val loaded = (target as CouponListViewModel).loadingState.value as? ListLoadingState.Loaded
            val coupons = loaded?.listViewData?.coupons
            coupons != null && coupons.any { coupon ->
                val expiration = coupon.expiration
                expiration is Expiration.Absolute && expiration.isCountdownActive()
            }
        }

        5 -> {
            // Replaces the whole text with an empty string within one edit session
            val state = target as t0.g_2
            val buffer = state.e()
            // The finally block makes state.d(false) run even if one of the edit steps throws.
            try {
                buffer.c(0, buffer.Y.length, "")
                C0_2.b(buffer)
                state.b(buffer)
            } finally {
                state.d(false)
            }
            Unit
        }

        else -> (target as WebSearchResultViewModel).searchField.placeholder
    }
}
