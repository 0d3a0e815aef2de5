/*
 * Runs a check-in through the remote source and maps the JSON to shop entities.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * GPSチェックイン。チェックインできた店舗を返す (失敗は Result.failure)
 */
class CheckinRepository(
    private val remoteDataSource: CheckinRemoteDataSource,
    private val mapper: CheckinMapper,
) {
    /**
     * runCatching covers both the network call and the mapper, so a mapping error also comes back
     * as a failure.
     */
    suspend fun checkin(id: String, latitude: String, longitude: String): Result<List<CheckinShopData>> =
        runCatching { mapper.mapToEntity(remoteDataSource.checkin(id, latitude, longitude)) }
}
