/*
 * Holds the shop screen's state: the load status flow, the current cells with their signature, and
 * the device location. Cells reach the fragment through CallBack only when renderCells finds both
 * a non-empty signature and a finished location step, and distances are filled in if a location
 * exists. The factory builds it through the assisted factory, keyed by the page id.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.extension.calculateDistance
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.model.gson.YLAnalyticsScreen

/**
 * ショップ画面の ViewModel
 *
 * 店舗一覧 (または店舗詳細) を読み込み、現在地の取得が済んだら距離を付けて画面に渡す。
 * 読み込み・お気に入りの処理は ReloadListData / ReloadDetailData / SetFavorite にある。
 *
 * @param requestUrl タブのAPIURL
 */
class YLShopViewModel(
    application: Application,
    val ylShopUseCase: YLShopUseCase,
    val favoriteUseCase: FavoriteUseCase,
    val requestUrl: String,
) : AndroidViewModel(application) {

    interface CallBack {
        fun setCells(cells: List<YLShopCell>, signature: String)
        fun setDetailData(detailData: YLShopDetailData)
        fun showListErrorSnackbar(errorType: ErrorType)
        fun showDetailErrorSnackbar(errorType: ErrorType, requestUrl: String)
        fun finishFavorite(favoriteId: String, isFavorite: Boolean)
        fun sendEventForShopFavorite(screenName: String, screenId: String, isFavorite: Boolean)
        fun showFavoriteError(errorType: ErrorType)
    }

    /**
     * Assisted injection: the tab URL is known only to the fragment.
     */
    interface ViewModelAssistedFactory {
        fun create(pageId: String): YLShopViewModel
    }

    sealed class Status {
        data object Loading : Status()
        data class Success(val title: String) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    /**
     * internal, so code in the same module can update it while others read the read-only status.
     */
    internal val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * Set by the fragment while its view exists and cleared on destroy; calls made while it is
     * null are dropped.
     */
    var callBack: CallBack? = null

    /** 一覧のシグネチャ。同じなら地図のセルは作り直さない */
    var signature: String = ""
    var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    var screenNameId: String = ""
    var cells: List<YLShopCell> = emptyList()

    /** 現在地。取れなかった場合は null */
    var location: Location? = null

    /** 現在地の取得が終わったか (取れなかった場合も true) */
    var finishedGetLocation: Boolean = false

    /**
     * 一覧と現在地の両方がそろったら、距離を付けたセルを画面に渡す
     */
    fun renderCells() {
        // Example: if the location step finishes while the signature is still empty, this returns;
        // a later call after the signature is set renders.
        if (!finishedGetLocation || signature.isEmpty()) return
        val location = location
        // Without a location, distances from an earlier pass are left as they were.
        if (location != null) {
            // Distances are written into the cell objects in place, and a cell without latLng gets
            // null.
            cells.forEach { cell ->
                cell.locationDistance = cell.latLng?.calculateDistance(location)
            }
        }
        callBack?.setCells(cells, signature)
    }

    companion object {
        const val TAG = "YLShopViewModel"

        fun provideFactory(
            owner: Any,
            assistedFactory: ViewModelAssistedFactory,
            pageId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The requested class is not checked; any request returns a YLShopViewModel built with
            // pageId.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(pageId) as T
        }
    }
}
