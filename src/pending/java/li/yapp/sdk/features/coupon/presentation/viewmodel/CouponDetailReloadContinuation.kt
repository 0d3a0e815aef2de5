/*
 * Applies a loaded coupon-detail result to a YLCouponDetailViewModel. The payload is cast to
 * YLCouponDetailData, so any other type throws. The function pushes the coupon data into the
 * ViewModel's observable fields and countdown settings, restarts the countdown when needed, and
 * requests image downloads only when a URL has changed. It then has the callback build the views
 * and report the screen, clears loading, and reports a cache error when the data came from cache.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.view.View
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData

internal suspend fun reloadDetail(data: Cacheable, couponDetailViewModel: YLCouponDetailViewModel) {
    (data.get() as YLCouponDetailData).also {
        LogInstrumentation.d(YLCouponDetailViewModel.TAG, "[reloadData][success] data=$it")
        couponDetailViewModel.feedTitle = it.title
        // These are read before couponData is replaced, so the URL checks below can skip
        // re-downloading an unchanged image.
        val previousImageUrl = couponDetailViewModel.couponData.value?.imageUrl
        val previousTitleBackgroundUrl = couponDetailViewModel.couponData.value?.titleBackgroundUrl
        couponDetailViewModel.couponData.value = it.couponData
        // postValue delivers these values later on the main thread, so observers may see them
        // after couponData and informationCells, which are set directly.
        couponDetailViewModel.expirationDate.postValue(it.couponData.expirationDate)
        couponDetailViewModel.usedDate.postValue(it.couponData.usedDate)
        couponDetailViewModel.countdownRemain.postValue(it.couponData.countdownRemain)
        couponDetailViewModel.informationCells.value = it.informationCells
        // This is called before the countdown fields below are reassigned from the new data.
        couponDetailViewModel.startExpirationCountdown()
        couponDetailViewModel.run {
            countdownCoupon = it.couponData.isCountdown
            countdownSuspended = it.couponData.isCountdownStarted
            initialCountdownSeconds = it.couponData.countdownTime
            nowDate = it.couponData.nowDate
            expirationTime = it.couponData.expiration?.to?.date
        }
        // The countdown is restarted only for a started countdown coupon with time left: a
        // countdownRemainTime of 0 shows no countdown.
        if (couponDetailViewModel.countdownCoupon && couponDetailViewModel.countdownSuspended) {
            if (it.couponData.countdownRemainTime > 0) {
                couponDetailViewModel.remainingSeconds = it.couponData.countdownRemainTime
                couponDetailViewModel.callback?.showCountdownCoupon()
                couponDetailViewModel.startCountdownCouponCountdown()
            }
        }
        couponDetailViewModel.qrCouponMode = it.couponData.isQrCoupon
        couponDetailViewModel.isUseButtonEnabled = it.couponData.useButtonEnabled

        // The main image takes priority. The title background is fetched only when no new main
        // image is downloaded, the text-only image is visible and the title is hidden.
        if(it.couponData.imageVisibility == View.VISIBLE
            && it.couponData.imageUrl.isNotEmpty()
            && it.couponData.imageUrl != previousImageUrl
        ) {
            couponDetailViewModel.callback?.downloadImage(it.couponData.imageUrl)
        } else if(it.couponData.textOnlyImageVisibility == View.VISIBLE
            && it.couponData.titleVisibility == View.GONE
            && it.couponData.titleBackgroundUrl.isNotEmpty()
            && it.couponData.titleBackgroundUrl != previousTitleBackgroundUrl
        ) {
            couponDetailViewModel.callback?.downloadTitleBackground(it.couponData.titleBackgroundUrl)
        }
        val isFavorite = couponDetailViewModel.isFavorite(it.id)
        couponDetailViewModel.callback?.switchFavorite(isFavorite)
        couponDetailViewModel.callback?.createViews()
        couponDetailViewModel.callback?.sendScreen(it.title, it.id)
        couponDetailViewModel.isLoading.value = false
        // When data comes from cache, its exception is mapped to an error type, and a null
        // exception falls back to UnknownError.
        if(data.isCache) {
            val errorType = data.exception?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
            couponDetailViewModel.callback?.showCacheError(errorType)
        }
    }
}
