/*
 * Reloads the coupon list in two steps: it reads the stored favorite IDs, then requests list data
 * for the IDs flagged true. If reading the favorites fails, it sets an Error state and returns
 * before any reload is attempted. A successful reload updates the empty-list visibility, stops
 * expiration countdowns, publishes a Loaded state, pushes the cells into the cells flow and
 * reports the screen. When either result came from cache, it shows a cache warning on the main
 * thread.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.view.View
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.model.ErrorType

internal suspend fun YLCouponViewModel.CouponListReload(
    requestUrl: String
) {
    val favoriteIds = favoriteUseCase.getFavoriteIds()
    favoriteIds.exceptionOrNull()?.let { error ->
        _state.value = YLCouponViewModel.State.Error(
            ErrorType.fromNetWorkError(error) ?: ErrorType.UnknownError
        )
        return
    }
    val favoriteIdsCacheable = favoriteIds.getOrNull()
        ?: throw IllegalStateException("Succeeded to call getFavoriteIds, but result is null.")
    // Only IDs mapped to true are sent, so {a=true, b=false} yields [a].
    useCase.reloadData(requestUrl, favoriteIdsCacheable.get().filterValues { it }.keys.toList())
        .onSuccess { data ->
            LogInstrumentation.d(YLCouponViewModel.TAG, "[reloadData][success] data=${data.get()}")
            val dataValue = data.get()

            // An empty cell list shows the no-coupon view, and any other list hides it.
            noCouponVisibility.value = if (dataValue.cells.isEmpty()) View.VISIBLE else View.GONE

            stopAllExpirationCountdown()

            val result = YLCouponViewModel.State.Loaded(
                title = dataValue.title ?: "",
                data = dataValue.cells
            )

            _state.value = result

            // mutableCellsFlow を更新する
            mutableCellsFlow.tryEmit(dataValue.cells)

            callback?.sendScreen(dataValue.title, dataValue.id)

            if (data.isCache || favoriteIdsCacheable.isCache) {
                // The data's exception takes precedence over the favorites' exception, and
                // UnknownError is used when neither has one.
                val errorType = (data.exception ?: favoriteIdsCacheable.exception)
                    ?.let { ErrorType.fromNetWorkError(it) }
                    ?: ErrorType.UnknownError

                // The warning callback runs on the main dispatcher, whichever dispatcher this
                // function was called on.
                withContext(Dispatchers.Main) {
                    callback?.showCacheWarning(errorType)
                }
            }
        }
        .onFailure { error ->
            LogInstrumentation.e(YLCouponViewModel.TAG, "[reloadData][error] error.message=${error.message}", error)
            _state.value = YLCouponViewModel.State.Error(
                ErrorType.fromNetWorkError(error)
            )
        }
}
