package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell.Companion.VariationType
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * EcConnect の商品詳細画面の ViewModel
 *
 * 商品詳細・お気に入り ID・見た目をまとめて読み込み、[applyDetailData] で画面に渡す。
 * タブのリンク (jsonEndPoint) のパスの 5 つ目がタブの ID、パスを除いた URL が API のベース URL。
 *
 * @param screenName 画面計測に使う画面名
 * @param appearance 一覧から受け取った見た目 (null なら読み込む)
 */
internal class YLEcConnectDetailViewModel @AssistedInject constructor(
    @Assisted jsonEndPoint: Uri,
    @Assisted val screenName: String,
    @Assisted appearance: DetailViewAppearance?,
    @Assisted val callback: Callback,
    val detailUseCase: YLEcConnectDetailUseCase,
    val favoriteUseCase: FavoriteUseCase,
    val appearanceUseCase: GetEcConnectAppearanceUseCase,
) : ViewModel(), YLEcConnectVariationCell.Callback, YLCartDialog.Callback {

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            jsonEndPoint: Uri,
            screenName: String,
            appearance: DetailViewAppearance?,
            callback: Callback,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(jsonEndPoint, screenName, appearance, callback) as T
        }

        /** カートに入れるボタンの状態 */
        enum class CartStatus {
            BEFORE,
            ADDING,
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            jsonEndPoint: Uri,
            screenName: String,
            appearance: DetailViewAppearance?,
            callback: Callback,
        ): YLEcConnectDetailViewModel
    }

    interface Callback {
        fun refreshView(
            product: ProductDetailInfo,
            taxText: String,
            images: List<ProductInfo.Image>,
            colorVariations: List<YLEcConnectVariationCell>,
            sizeVariations: List<YLEcConnectVariationCell>,
            variations: List<ProductSummaryInfo>,
            appearance: DetailViewAppearance,
        )
        fun changeCartButton(status: CartStatus)
        fun showErrorSnackbar()
        fun showFavoriteErrorSnackbar()
        fun showAddCartErrorSnackbar()
        fun sendScreen(screenName: String, id: String)
        fun openCartDialog()
        fun openCartWeb(url: String)
        fun sendEventForMoveCart(category: String, action: String, label: String)
        fun sendEventForSizeChange(category: String, action: String, label: String)
        fun sendEventForColorChange(category: String, action: String, label: String)
        fun sendEventForAddCart(category: String, action: String, label: String)
    }

    /** API のベース URL */
    val shopId: String = jsonEndPoint.buildUpon().path("").query("").build().toString()

    /** EcConnect タブの ID */
    val accountId: String = jsonEndPoint.pathSegments.getOrNull(4) ?: ""

    /** 読み込んだ見た目 (一覧から受け取ったものを最初から持つ) */
    var cachedDetailView: DetailViewAppearance? = appearance
        private set

    val itemData = MutableLiveData<ProductDetailInfo>()
    val itemPrice = MutableLiveData<String>()
    val priceColor = MutableLiveData<Int>()
    val cautionMessage = MutableLiveData<String>()
    val isFavorite = MutableLiveData(false)

    private val mutableOnFavoriteChanged = MutableLiveData<Pair<String, Boolean>>()

    /** お気に入りを変えたとき (お気に入り ID, お気に入りか) */
    val onFavoriteChanged: LiveData<Pair<String, Boolean>> = mutableOnFavoriteChanged

    var favoriteId = ""
    var cartUrl = ""
    var cartAddUrl = ""

    var nowCartStatus = CartStatus.BEFORE
        private set

    fun setNowCartStatus(status: CartStatus) {
        nowCartStatus = status
    }

    /**
     * 商品詳細・お気に入り・見た目を読み直す。どれか 1 つでも失敗したらエラーを出す。
     */
    fun reloadData(productId: String) {
        viewModelScope.launch {
            val detail = async { getProductDetailAsync(productId) }
            val favoriteIds = async { getFavoriteIdsAsync() }
            val appearance = async { getAppearanceAsync() }
            val loadedDetail = detail.await().getOrNull()
            val loadedFavoriteIds = favoriteIds.await().getOrNull()
                ?.get()?.filterValues { it }?.keys?.toList()
            val loadedAppearance = appearance.await().getOrNull()
            if (loadedDetail == null || loadedFavoriteIds == null || loadedAppearance == null) {
                showReloadErrorSnackbar()
                return@launch
            }
            cachedDetailView = loadedAppearance
            applyDetailData(loadedDetail, loadedFavoriteIds, loadedAppearance)
        }
    }

    /** お気に入りを切り替える。失敗したら元に戻してエラーを出す */
    fun onClickFavorite() {
        val id = favoriteId.takeIf { it.isNotEmpty() } ?: return
        val newValue = isFavorite.value != true
        isFavorite.value = newValue
        viewModelScope.launch {
            favoriteUseCase.setFavorite(id, newValue)
                .onSuccess { mutableOnFavoriteChanged.value = id to newValue }
                .onFailure {
                    isFavorite.value = !newValue
                    callback.showFavoriteErrorSnackbar()
                }
        }
    }

    /** カートに入れた後のダイアログからカートを開く */
    override fun openCartWeb() {
        callback.sendEventForMoveCart(screenName, "MoveCart", itemData.value?.id ?: "")
        callback.openCartWeb(cartUrl)
    }

    override fun onVariationSelected(cell: YLEcConnectVariationCell) {
        val label = "${cell.variation.productId}-${cell.variation.label}"
        when (cell.type) {
            VariationType.COLOR -> callback.sendEventForColorChange(screenName, "ColorChange", label)
            VariationType.SIZE -> callback.sendEventForSizeChange(screenName, "SizeChange", label)
        }
        reloadData(cell.variation.productId)
    }
}
