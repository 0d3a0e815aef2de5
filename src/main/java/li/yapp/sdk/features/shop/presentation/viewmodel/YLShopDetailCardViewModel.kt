/*
 * Holds the view state of one shop detail card. setCell turns a YLShopDetailData into ViewData and
 * publishes it through a StateFlow that starts as Loading. It also stores the shop id,
 * coordinates, place id and analytics values. clickRouteButton reads the stored place id and
 * coordinates, so it depends on setCell having run first. Before that, it passes an empty place id
 * and null coordinates.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.content.Context
import android.location.Location
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.core.extension.onFailureWithoutCancel
import li.yapp.sdk.core.util.GoogleMapUtils
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

@Instrumented
class YLShopDetailCardViewModel(shopDesignSettingsUseCase: ShopDesignSettingsUseCase) {
    sealed interface State {
        data object Loading : State
        data class Success(val viewData: ViewData) :
            State

    }

    data class ViewData(
        val shopName:String,
        val shopSummary:String,
        val shopAddress:String,
        val shopDescription:String,
        val shopDistance:String,
        val favoriteVisibility:Int,
        val images: List<YLLink>,
        val cells: List<YLShopJSON.Entry>
    )

    val designSettings = shopDesignSettingsUseCase.observeShopDetailDesignSettings()
    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state = mutableState.asStateFlow()
    /**
     * Never assigned inside this class; callers set it.
     */
    var location: Location? = null
    var isFavorite: Boolean = false

    /**
     * Stays empty until the first setCell, and setCell compares against it to decide whether the
     * previous ViewData may be reused.
     */
    var shopId = ""
    var latLng: LatLng? = null
        private set
    private var placeId: String? = null
    var analyticsScreen: YLAnalyticsScreen? = null
    var analyticsEvent: YLAnalyticsEvent? = null

    fun setCell(data:YLShopDetailData){
        LogInstrumentation.d(TAG, "[setCell] data=${data}")

        val originState = mutableState.value
        // A distance string such as "1.2km" becomes "(1.2km)"; a null or empty distance gives "".
        val shopDistance = data.locationDistance?.distanceString?.takeIf { it.isNotEmpty() }?.let { "($it)" } ?: ""
        // Earlier ViewData is reused only when the state is already Success and the incoming id
        // matches the stored shopId, so a different shop never inherits another shop's summary,
        // images or cells.
        val originSuccessState = (originState as? State.Success)?.takeIf { data.id == shopId }

        // An empty summary, image list or cell list falls back to the previous value for the same
        // shop, so a sparser update does not blank out content already shown.
        val viewData = ViewData(
            shopName = data.name,
            shopSummary = data.summary.takeIf { it.isNotEmpty() } ?: originSuccessState?.viewData?.shopSummary.orEmpty(),
            shopAddress = data.address,
            shopDescription = data.description,
            shopDistance = shopDistance,
            // お気に入りチェックの有無でfavoriteViewのvisibleをガード
            favoriteVisibility = if (data.showFavorite) View.VISIBLE else View.GONE,
            images = data.images.ifEmpty { originSuccessState?.viewData?.images ?: emptyList() },
            cells = data.cells.ifEmpty { originSuccessState?.viewData?.cells ?: emptyList() }
        )

        mutableState.value = State.Success(viewData)
        shopId = data.id
        isFavorite = data.isFavorite
        latLng = data.latLng
        placeId = data.placeId
        // The screen value is always overwritten, even with null, while the event on the next line
        // is kept when the new data has none.
        analyticsScreen = data.analyticsScreen
        data.analyticsEvent?.let { analyticsEvent = it }
    }

    fun clickRouteButton(isRouteSearch:Boolean,context: Context,showSnackBar:()->Unit){
        LogInstrumentation.d(TAG, "[clickRouteButton]")

        if (isRouteSearch){
            // A null place id is passed as "", and a failed result runs showSnackBar.
            GoogleMapUtils.openRouteInfo(context, placeId ?: "", latLng)
                .onFailureWithoutCancel { showSnackBar.invoke() }
        }else{
            GoogleMapUtils.openPlaceInfo(context, placeId ?: "", latLng)
                .onFailureWithoutCancel { showSnackBar.invoke() }
        }

        LogInstrumentation.d(TAG, "[clickRouteButton][end]")
    }

    companion object {
        const val TAG = "YLShopDetailCardViewModel"
    }
}
