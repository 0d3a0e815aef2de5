/*
 * Asks the view model's use case to use the coupon in the given cell, then logs the outcome.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.coupon.domain.YLCouponCell

/**
 * クーポン使用処理を実行し、成功/失敗に応じて状態を更新する。
 */
internal suspend fun YLCouponViewModel.CouponUseTask(cell: YLCouponCell) {
    val result = useCase.useCoupon(cell.coupon.id)
    if (result.isSuccess) {
        LogInstrumentation.d(
            YLCouponViewModel.TAG,
            "[useCoupon][complete]"
        )
    }
    // Runs only on failure, because a successful result holds no exception; the error is logged
    // with its throwable attached.
    result.exceptionOrNull()?.let { error ->
        LogInstrumentation.e(
            YLCouponViewModel.TAG,
            "[useCoupon][error] error.message=${error.message}",
            error
        )
    }
}
