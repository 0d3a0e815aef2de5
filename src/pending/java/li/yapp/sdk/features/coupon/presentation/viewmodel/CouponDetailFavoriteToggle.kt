/*
 * Toggles a coupon's favorite status from the detail screen, using the inverse of isFavorite for
 * the coupon's ID as the new value. On success it logs, sends a favorite event only when
 * favoriting, and launches FavoriteSavedEventEmitter. On failure it maps the error and asks the
 * callback to show a message.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import coupon.viewmodel.tasks.FavoriteSavedEventEmitter
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell

internal suspend fun YLCouponDetailViewModel.CouponDetailFavoriteToggle(value: YLCouponDetailCell) {
    val newFavorite = !isFavorite(value.coupon.id)
    favoriteUseCase.setFavorite(
        id = value.coupon.id,
        newFavorite = newFavorite
    ).onSuccess {
        LogInstrumentation.d(TAG, "[coupon][complete]")
        if (newFavorite) {
            sendFavoriteEvent()
        }
        // Launched in viewModelScope, so the emitter runs apart from this suspend call and is
        // cancelled together with the view model.
        viewModelScope.launch {
            FavoriteSavedEventEmitter(value, newFavorite)
        }
    }.onFailure { error ->
        LogInstrumentation.e(TAG, "[coupon][error] error.message=${error.message}", error)
        val errorType = ErrorType.fromNetWorkError(error)
        callback?.showFavoriteErrorMessage(errorType)
    }
}
