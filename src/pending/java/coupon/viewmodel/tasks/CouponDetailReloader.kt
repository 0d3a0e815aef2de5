/*
 * Reloads one coupon's detail data, then moves to the main dispatcher to pass either the reloaded
 * value or the error on to view-model handlers.
 */
package coupon.viewmodel.tasks

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.coupon.presentation.viewmodel.CouponDetailErrorCoroutine
import li.yapp.sdk.features.coupon.presentation.viewmodel.CouponDetailReloadContinuation
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/**
 * クーポン詳細データをリロードし、ViewModelを更新する。
 */
internal suspend fun YLCouponDetailViewModel.CouponDetailReloader(couponId: String) {
    // The Result means exactly one of the two branches below runs.
    val result = couponUseCase.reloadData(couponId)
    if (result.isSuccess) {
        val cacheable = result.getOrNull() as Cacheable
        // The handlers are called on the main dispatcher, so the reload can run on any dispatcher.
        withContext(Dispatchers.Main) {
            CouponDetailReloadContinuation(cacheable, this@CouponDetailReloader)
        }
    }
    // On failure, the message is logged first and the error is then passed on.
    result.exceptionOrNull()?.let { error ->
        LogInstrumentation.e(
            YLCouponDetailViewModel.TAG,
            "[reloadData][error] error.message=${error.message}"
        )
        withContext(Dispatchers.Main) {
            CouponDetailErrorCoroutine(this@CouponDetailReloader, error)
        }
    }
}
