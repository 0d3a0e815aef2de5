/*
 * Flips the favorite flag of a coupon list cell through the favorite use case. On success it
 * updates the cell's own state and logs completion; on failure it maps the error and asks the
 * callback to show a favorite error message. After either outcome, turning a favorite on also
 * reports a favorite event.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.domain.YLCouponCell

internal suspend fun YLCouponViewModel.CouponListFavoriteToggle(cell: YLCouponCell) {
    // The target value is the inverse of the cell's current dynamic state, so false becomes true
    // and true becomes false.
    val newFavorite = !cell.dynamicState.value.isFavorite
    favoriteUseCase.setFavorite(
        id = cell.coupon.id,
        isFavorite = newFavorite
    ).onSuccess {
        // The cell changes only after the use case succeeds, so a failed request leaves the
        // displayed state unchanged.
        cell.updateFavorite(newFavorite)
        LogInstrumentation.d(YLCouponViewModel.TAG, "[coupon][complete]")
    }.onFailure { error ->
        LogInstrumentation.e(YLCouponViewModel.TAG, "[coupon][error] error.message=${error.message}", error)
        val errorType = ErrorType.fromNetWorkError(error)
        callback?.showFavoriteErrorMessage(errorType)
    }

    if (newFavorite) {
        // クーポンをお気に入りに変更した場合、お気に入り登録イベントを送信する
        // 逆に、お気に入りからはずした場合は何もしない
        callback?.sendFavoriteEvent(cell.coupon.id, cell.title)
    }
}
