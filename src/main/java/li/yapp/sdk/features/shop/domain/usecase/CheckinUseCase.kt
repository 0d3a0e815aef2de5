/*
 * Passes a shop check-in to the repository, turning the coordinates into strings.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.data.CheckinRepository

class CheckinUseCase(private val repository: CheckinRepository) {

    /**
     * Double.toString renders 35.0 as "35.0"; the repository result is returned as is.
     */
    suspend fun checkin(id: String, latitude: Double, longitude: Double) =
        repository.checkin(
            id,
            latitude.toString(),
            longitude.toString(),
        )
}
