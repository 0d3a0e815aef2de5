/*
 * ViewModel behind the shop map screen. setCells stores the shop cells in LiveData and works out
 * initial camera bounds centred on the first cell. The accessors, favourite and marker helpers all
 * work on that stored list. A separate StateFlow carries the screen state; its Map variant also
 * holds the action-button alpha and the search-button flag. The fragment must register this object
 * as a lifecycle observer so that onCreate creates the launcher; until then getCurrentLocation
 * returns null.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import kotlin.math.abs
import kotlin.math.max

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher
import li.yapp.sdk.core.presentation.extension.registerForSynchronousActivityResult
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment

/**
 * 店舗マップViewModel
 */
class YLShopMapViewModel(
    private val useCase: YLShopMapUseCase,
    shopDesignSettingsUseCase: ShopDesignSettingsUseCase,
    private val locationManagerFactory: LocationManager.Factory
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        private val TAG = YLShopMapViewModel::class.java.simpleName
    }

    val shopListDesignSettings = shopDesignSettingsUseCase.observeShopListCardDesignSettings()

    //region UiState

    sealed interface UiState {
        data object Loading : UiState
        data class Map(
            val actionButtonsAlpha: Float = 1f,
            val shopSearchButtonShown: Boolean = false
        ) : UiState
        data object EmptyMessage : UiState
    }

    /**
     * Starts in Loading; only the show and update methods below change it.
     */
    private val uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    //endregion

    //region LiveData
    val cells = MutableLiveData<List<YLShopDetailData>>()
    var signature: String = ""
    var currentIndex: Int = 0

    val defaultZoomLevel = 13f

    var zoomLevel = defaultZoomLevel

    /**
     * Starts VISIBLE; setShopListVisibility switches it between VISIBLE and GONE.
     */
    var shopListVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.VISIBLE }

    //endregion

    var initialBounds: LatLngBounds? = null
    /**
     * Stays null until onCreate runs with a YLShopMapFragment owner, and stays null for any other
     * owner.
     */
    private var activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Registration happens in onCreate because the Activity Result API requires launchers to
        // be registered before the fragment reaches STARTED.
        activityResultLauncher = (owner as? YLShopMapFragment)?.registerForSynchronousActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            owner.lifecycleScope
        )
    }

    fun setCells(cells: List<YLShopCell>, selectionIndex: Int = 0) {
        Log.d(TAG, "[setCells] cells=${cells}")
        // Reset on every call, so an empty list, a single cell or a first cell without latLng
        // leaves the bounds null.
        this.initialBounds = null
        if (cells.isNotEmpty()) {
            val mainLatLng = cells[0].latLng
            if (mainLatLng != null && cells.size > 1) {
                /*
                 * メインの聖地が中心にくるように範囲を設定。メインから各聖地までの距離を計算し、距離の近しい聖地を最大4件計算対象とする。
                 */
                val latLngs = cells.drop(1).mapNotNull { cell ->
                    cell.latLng
                }
                // Sorts the other cells' points by distance from the first cell and keeps the
                // nearest ones. For example, six cells give five others, and the four nearest are
                // kept. take also copes with fewer points when some cells lacked latLng.
                val targetLatLngs = latLngs.sortedWith { latLng1, latLng2 ->
                    val distance1 = FloatArray(1)
                    // distanceBetween writes the distance in metres into index 0 of the array, so
                    // each comparison measures both points afresh.
                    Location.distanceBetween(
                        mainLatLng.latitude,
                        mainLatLng.longitude,
                        latLng1.latitude,
                        latLng1.longitude,
                        distance1
                    )
                    val distance2 = FloatArray(1)
                    Location.distanceBetween(
                        mainLatLng.latitude,
                        mainLatLng.longitude,
                        latLng2.latitude,
                        latLng2.longitude,
                        distance2
                    )
                    distance1[0].compareTo(distance2[0])
                }.take(minOf(4, cells.size - 1))

                // Despite the name, this holds the latitude of the target farthest north or south
                // of the main point, not a difference. targetLatLngs is empty when every other
                // cell lacks latLng; the main point is then the fallback and the bounds stay
                // null.
                val maxLatDiff = targetLatLngs.maxByOrNull { abs(mainLatLng.latitude - it.latitude) }?.latitude ?: mainLatLng.latitude
                // Same as the latitude line above: this holds the longitude of the target farthest
                // east or west of the main point.
                val maxLngDiff = targetLatLngs.maxByOrNull { abs(mainLatLng.longitude - it.longitude) }?.longitude ?: mainLatLng.longitude
                // Mirrors the extreme point across the main point so the main point ends up in the
                // centre. With main latitude 35.0 and extreme 35.2, south is 34.8 and north is
                // 35.2. With an extreme of 34.9, south is 34.9 and north is 35.1.
                val latLngSouthWest = LatLng(
                    if (maxLatDiff < mainLatLng.latitude) maxLatDiff else mainLatLng.latitude - (maxLatDiff - mainLatLng.latitude),
                    if (maxLngDiff < mainLatLng.longitude) maxLngDiff else mainLatLng.longitude - (maxLngDiff - mainLatLng.longitude)
                )
                val latLngNorthEast = LatLng(
                    if (mainLatLng.latitude < maxLatDiff) maxLatDiff else mainLatLng.latitude - maxLatDiff + mainLatLng.latitude,
                    if (mainLatLng.longitude < maxLngDiff) maxLngDiff else mainLatLng.longitude - maxLngDiff + mainLatLng.longitude
                )
                initialBounds = if (targetLatLngs.isEmpty()) null else LatLngBounds(latLngSouthWest, latLngNorthEast)
            }

            // selectionIndex is stored as given and is later read against the list returned by
            // sortCells. An empty input leaves the previous cells and index untouched.
            this.currentIndex = selectionIndex
            // Setting a LiveData value this way has to happen on the main thread.
            this.cells.value = useCase.sortCells(cells)
        }
    }

    /**
     * Removes each cell's marker from the map but leaves the cell list itself in place.
     */
    fun clearAllMarker() {
        this.cells.value?.forEach { cell ->
            cell.marker?.remove()
        }
    }

    fun getCell(position: Int): YLShopDetailData? {
        // Returns null only while no cells are set; a position outside the list throws.
        return this.cells.value?.get(position)
    }

    fun getCurrentCell(): YLShopDetailData? {
        return this.cells.value?.get(currentIndex)
    }

    /**
     * Linear scan that returns the first matching index, or -1 when nothing matches or no cells
     * are set.
     */
    fun getIndex(id: String): Int {
        this.cells.value?.forEachIndexed { index, cell ->
            if (cell.id == id) {
                return index
            }
        }
        return -1
    }

    /**
     * A new LocationManager is created on every call. The result is null when the launcher is
     * missing or the location request fails.
     */
    suspend fun getCurrentLocation(permissionManager: PermissionManager): Location? {
        return activityResultLauncher?.let { launcher ->
            val locationManager = locationManagerFactory.create(permissionManager, launcher)
            when (val result = locationManager.requestLatestLocation()) {
                is LocationManager.RequestLatestLocationResult.Success -> result.location
                is LocationManager.RequestLatestLocationResult.Failure -> null
            }
        }
    }

    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        Log.d(TAG, "[setFavorite] favoriteId=$favoriteId isFavorite=$isFavorite")
        // Only the first cell with this id is changed, in place. The list is not reassigned, so
        // observers of cells are not notified.
        this.cells.value?.find {
            it.id == favoriteId
        }?.isFavorite = isFavorite
    }

    fun setShopListVisibility(isShow: Boolean) {
        shopListVisibility.value = if (isShow) View.VISIBLE else View.GONE
    }

    fun showLoading() {
        uiStateFlow.value = UiState.Loading
    }

    fun showMap() {
        // Leaves an existing Map state alone so its alpha and search flag are kept.
        if (uiState.value !is UiState.Map) {
            uiStateFlow.value = UiState.Map()
        }
    }

    fun showEmptyMessage() {
        uiStateFlow.value = UiState.EmptyMessage
    }

    fun enableShopSearch(show: Boolean) {
        // Ignored unless the current state is Map.
        if (UiState.Map::class.isInstance(uiState.value)) {
            uiStateFlow.value = (uiStateFlow.value as UiState.Map).copy(shopSearchButtonShown = show)
        }
    }

    /**
     * 聖地一覧を開閉するモーダルの位置を受け取る。
     * モーダルの位置に応じてActionButtonsの透過度を変えるためにUiStateを更新する。
     * @param position
     */
    fun postBottomSheetRatio(position: Float) {
        // Negative positions are clamped to 0, giving full opacity. For example, a position of 0.3
        // gives an alpha of 0.7.
        val alpha = 1f - max(position, 0f)
        if (UiState.Map::class.isInstance(uiState.value)) {
            uiStateFlow.value = (uiStateFlow.value as UiState.Map).copy(actionButtonsAlpha = alpha)
        }
    }
}
