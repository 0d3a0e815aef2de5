/*
 * Describes one shop entry: its display text, optional map position and detail link, favorite
 * state, and analytics event.
 */
package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.model.gson.YLAnalyticsEvent

data class YLShopCell(
        val id: String,
        val name: String,
        val info: String,
        var prefecture: String,
        val address: String,
        val description: String,
        val showFavorite: Boolean,
        var isFavorite: Boolean,
        val latLng: LatLng?,
        val detailApiLink: String?,
        val event: YLAnalyticsEvent,
        val placeId: String?
) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; starts null.
     */
    var locationDistance: LocationDistance? = null

    companion object
}
