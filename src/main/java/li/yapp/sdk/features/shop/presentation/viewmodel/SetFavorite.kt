/*
 * Saves a cell's favorite flag through the use case, then copies the flag onto the matching cell
 * in the local list. After that the callback is told to finish the toggle and to send the
 * analytics event; a failure shows an error instead.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.view.model.ErrorType

internal suspend fun YLShopViewModel.setFavorite(
    cellId: String,
    favorite: Boolean,
    screenName: String,
    screenId: String
) {
    favoriteUseCase.setFavorite(cellId, favorite).also {
        if (it.isSuccess) {
            // If no cell has this id, the list is left unchanged but the callback still runs.
            cells.find { cell -> cell.id == cellId }?.apply {
                this.isFavorite = favorite
            }
            callBack?.run {
                finishFavorite(cellId, favorite)
                sendEventForShopFavorite(screenName, screenId, favorite)
            }
        }
    }.exceptionOrNull()?.let { error ->
        LogInstrumentation.e(YLShopViewModel.TAG, "[setFavorite][error] error.message=${error.message}", error)
        callBack?.showFavoriteError(ErrorType.fromNetWorkError(error))
    }
}
