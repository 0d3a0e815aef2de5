package app.coupon.ui

import li.yapp.sdk.features.coupon.presentation.view.CouponStateCollector
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

/**
 * ViewModel の state を [CouponStateCollector] で collect する
 */
internal suspend fun YLCouponFragment.collectCouponState(): Unit = viewModel.state.collect(CouponStateCollector(this))
