package app.coupon.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

/**
 * クーポン詳細フラグメントが RESUMED の間、[StatusBarColorCollector] を繰り返し実行する
 */
internal suspend fun YLCouponDetailFragment.launchCouponDetail(): Unit = repeatOnLifecycle(
    state = Lifecycle.State.RESUMED,
    block = { collectStatusBarColor(this@launchCouponDetail) }
)
