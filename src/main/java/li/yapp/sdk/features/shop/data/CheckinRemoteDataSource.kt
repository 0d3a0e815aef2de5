/*
 * Passes a GPS check-in request straight to YLService and returns the parsed response, with no
 * mapping and no error handling.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON

/**
 * GPSチェックインのAPI
 */
class CheckinRemoteDataSource(private val ylService: YLService) {

    suspend fun checkin(id: String, latitude: String, longitude: String): GPSCheckinJSON =
        ylService.checkin(id, latitude, longitude)
}
