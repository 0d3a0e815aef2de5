package app.coupon.ui

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

/**
 * EventSingletonのusedCouponのイベントをcollectする
 */
internal suspend fun YLCouponFragment.collectUsedCoupon(): Unit =
    EventSingleton.usedCoupon.events.collect(CouponEventCollector(this, 0))
