/*
 * Requests animation layout settings from the service for one function, animation and sku, and
 * wraps the response with cacheableData.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData

internal class AnimationRemoteDataSource(
    private val service: YLService
) {

    /**
     * Exceptions from the request are not caught here; the repository turns them into a failed
     * Result.
     */
    suspend fun fetchSettingsJSON(
        functionId: String,
        animationId: String,
        sku: String
    ) = service.requestAnimationLayoutSettings(
        functionId,
        animationId,
        sku
    ).cacheableData()

    companion object
}
