/*
 * Marks a coupon as used through the coupon use case and updates the detail view's state. On
 * success it sends the use event and stamps the coupon as used with the current time. Reloadable
 * coupons then reload their countdown state and start the countdown coroutine. Other coupons start
 * the used coroutine, publish a YLCouponUsedEvent and notify the review use case. Both paths end
 * by formatting the same timestamp into usedDate. On failure the use button is enabled again and
 * an error message is shown.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.features.coupon.domain.YLCoupon

private suspend fun YLCouponDetailViewModel.UseCouponAction(
    coupon: YLCoupon
) {
    couponUseCase.useCoupon(couponId = coupon.id)
        .onSuccess {
            LogInstrumentation.d(TAG, "[useCoupon][complete]")
            sendUseEvent()

            // A single Date is captured, so lastusedDate and the displayed usedDate show the same
            // instant.
            val now = Date()
            coupon.isUsed = true
            coupon.lastusedDate = now

            // Reloadable coupons refresh countdown state from the server instead of switching
            // straight to the used view; a reload failure is logged and the countdown keeps its state.
            if (isReloadable) {
                // クーポン情報の再取得ができる場合は `reloadData` を行う
                requestUrl?.let { url ->
                    runCatching {
                        // getOrThrow turns a failed result into an exception, so runCatching's
                        // onFailure handles both a failed result and a thrown error.
                        couponUseCase.reloadData(requestUrl = url).getOrThrow().get()
                            .couponData
                    }.onSuccess { couponData ->
                        // カウントダウンの状態と残り時間を反映する
                        countdownSuspended = couponData.isCountdownStarted
                        remainingSeconds = couponData.countdownRemainTime
                    }.onFailure { error ->
                        LogInstrumentation.e(TAG, "[useCoupon][reloadData][error] error.message=${error.message}", error)
                    }
                }

                // This also runs when requestUrl is null, in which case the countdown starts from
                // the state the view model already holds.
                withContext(Dispatchers.Main) {
                    CouponDetailCountdownCoroutine()
                }
            } else {
                withContext(Dispatchers.Main) {
                    CouponDetailUsedCoroutine()
                }
                EventSingleton.usedCoupon.produceEvent(YLCouponUsedEvent(coupon))
                reviewUseCase.usedCoupon()
            }
            // The pattern is read from the coupon_used_date_format string resource through the
            // application context.
            usedDate.value =
                SimpleDateFormat(getApplication<Application>().getString(R.string.coupon_used_date_format)).format(now)
        }
        .onFailure { error ->
            LogInstrumentation.e(TAG, "[useCoupon][error] error.message=${error.message}", error)

            // エラーが発生した場合は使用ボタンを押下可能へ
            useButtonEnabled = true
            val errorType = ErrorType.fromNetWorkError(error)
            callback?.showUseErrorMessage(errorType)
        }
}
