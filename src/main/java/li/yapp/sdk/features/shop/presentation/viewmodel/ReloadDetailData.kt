/*
 * Reloads one shop's detail data and hands it to the callback. Favorite ids are fetched first, and
 * the ids marked true are passed to the shop use case. When showLoading is true the screen status
 * moves from Loading to Success or Error. When it is false, failures appear only as a snackbar, so
 * the current screen stays in place. The item also gets a distance if a location is known.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.coroutineScope
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.extension.calculateDistance
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel.Status

/**
 * 詳細データのリロード処理
 *
 * @param requestUrl APIのリクエストURL
 * @param showLoading 画面自体のローディング表示を行うかどうか
 */
internal suspend fun YLShopViewModel.reloadDetailData(
    requestUrl: String,
    showLoading: Boolean
) = coroutineScope {
    LogInstrumentation.d(YLShopViewModel.TAG, "[reloadDetailData] requestUrl=$requestUrl")

    if (showLoading) _status.value = Status.Loading

    // check favorite cell ids
    val favoriteIdsResult = favoriteUseCase.getFavoriteIds()
    // If the favorite lookup fails, its exception is mapped, or UnknownError is used when there is
    // none, and the reload stops before the shop use case is called.
    val favoriteIds = favoriteIdsResult.getOrNull() ?: run {
        val errorType = favoriteIdsResult.exceptionOrNull()?.let {
            ErrorType.fromNetWorkError(it)
        } ?: ErrorType.UnknownError

        if (showLoading) {
            _status.value = Status.Error(errorType)
        } else {
            callBack?.showDetailErrorSnackbar(errorType, requestUrl)
        }

        return@coroutineScope
    }

    // Only ids whose map value is true are sent: {a=true, b=false} passes [a].
    ylShopUseCase.reloadDetailData(requestUrl, favoriteIds.get().filterValues { it }.keys.toList()).also { cacheable ->
        val data = cacheable.getOrNull() ?: return@also

        LogInstrumentation.d(YLShopViewModel.TAG, "[reloadDetailData][success]")

        var item = data.get() as YLShopDetailData

        if (showLoading) {
            // A title already shown by an earlier Success is kept, and the item name is used only
            // when there is none.
            val title = (status.value as? Status.Success)?.title ?: item.name
            _status.value = Status.Success(title)
        }

        // キャッシュから取得した際にエラーを表示する
        if (favoriteIds.isCache || data.isCache) {
            // When both results came from cache, the detail data's exception is reported rather
            // than the favorites' one.
            val errorType = if (data.isCache) {
                data.exception
            } else {
                favoriteIds.exception
            }?.let {
                ErrorType.fromNetWorkError(it)
            } ?: ErrorType.UnknownError

            callBack?.showDetailErrorSnackbar(errorType, requestUrl)
        }

        // The distance is added only when both the viewmodel location and the item's latLng are
        // non-null and calculateDistance returns a value; otherwise the item is passed on
        // unchanged.
        location?.also { location ->
            item.latLng?.run {
                calculateDistance(location, 100.0)?.let { distance ->
                    item = item.copy(locationDistance = distance)
                }
            }
        }
        callBack?.setDetailData(item)
    }.exceptionOrNull()?.let { error ->
        LogInstrumentation.e(YLShopViewModel.TAG, "[reloadDetailData][error] error.message=${error.message}")

        val errorType = ErrorType.fromNetWorkError(error)

        // The same showLoading split as the favorites failure applies: a full error state or only
        // a snackbar.
        if (showLoading) {
            _status.value = Status.Error(errorType)
        } else {
            callBack?.showDetailErrorSnackbar(errorType, requestUrl)
        }
    }
}
