/*
 * Fetches the current location through the fragment's permission manager. When both a location and
 * a map callback exist, it marks the map as loading and moves the camera there at the view model's
 * zoom level.
 */
package app.shop

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import maps.MapLoadingCallback

internal suspend fun shopMapLocate(fragment: YLShopMapFragment, mapCallback: MapLoadingCallback?) {
    val model = fragment.viewModel
    val permissionManager = fragment.permissionManager
    val location = model.getCurrentLocation(permissionManager)
    // If either value is null, the camera stays put and locationSet is left unchanged.
    if (mapCallback != null && location != null) {
        mapCallback.setLoading(true)
        YLShopMapFragment.moveCamera(fragment, mapCallback, LatLng(location.latitude, location.longitude), fragment.viewModel.zoomLevel, null, true)
        fragment.locationSet = true
    }
}
