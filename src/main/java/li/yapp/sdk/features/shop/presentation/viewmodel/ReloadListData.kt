/*
 * Loads the shop list screen, always showing the loading state first. Favorite ids are fetched,
 * and the ids marked true are sent along with the list request. The result sets the analytics
 * fields, cells and title before the cells are rendered. Any failure ends in an Error status,
 * while data served from cache only adds a snackbar.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.coroutineScope
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel.Status

internal suspend fun YLShopViewModel.reloadListData() = coroutineScope {
    LogInstrumentation.d(YLShopViewModel.TAG, "[reloadListData] requestUrl=$requestUrl")

    _status.value = Status.Loading

    // check favorite cell ids
    val favoriteIdsResult = favoriteUseCase.getFavoriteIds()
    val favoriteIds = favoriteIdsResult.getOrNull() ?: run {
        val errorType = favoriteIdsResult.exceptionOrNull()?.let {
            ErrorType.fromNetWorkError(it)
        } ?: ErrorType.UnknownError

        // Unlike the detail reload, a favorites failure here always replaces the screen with the
        // error state.
        _status.value = Status.Error(errorType)
        return@coroutineScope
    }

    ylShopUseCase.reloadListData(requestUrl, favoriteIds.get().filterValues { it }.keys.toList()).also { cacheable ->
        val data = cacheable.getOrNull() ?: return@also

        LogInstrumentation.d(YLShopViewModel.TAG, "[reloadListData][success]")

        val item = data.get() as YLShopData

        // set analytics
        signature = item.signature
        analytics = item.analytics
        screenNameId = item.id

        // set cells
        cells = item.cells
        // Status becomes Success before renderCells runs, and only after cells holds the new list.
        _status.value = Status.Success(item.title)
        renderCells()

        // キャッシュから取得した際にエラーを表示する
        if (favoriteIds.isCache || data.isCache) {
            // The list data's cache exception is preferred over the favorites' one, and
            // UnknownError is used when neither has one.
            val errorType = if (data.isCache) {
                data.exception
            } else {
                favoriteIds.exception
            }?.let {
                ErrorType.fromNetWorkError(it)
            } ?: ErrorType.UnknownError

            callBack?.showListErrorSnackbar(errorType)
        }
    }.exceptionOrNull()?.let { error ->
        LogInstrumentation.e(YLShopViewModel.TAG, "[reloadListData][error] error.message=${error.message}")
        // A failed list request always ends in the error state, with no snackbar path.
        _status.value = Status.Error(ErrorType.fromNetWorkError(error))
    }
}
