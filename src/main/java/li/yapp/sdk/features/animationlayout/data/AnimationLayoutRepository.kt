/*
 * Wraps the remote settings fetch so exceptions come back as a failed Result instead of being
 * thrown to callers.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

internal class AnimationLayoutRepository(
    private val dataSource: AnimationRemoteDataSource
) {
    /**
     * Arguments pass through unchanged; on success the cached-data wrapper from the source becomes
     * the Result value.
     */
    suspend fun fetchSettingsJSON(
        functionId: String,
        animationId: String,
        sku: String
    ): Result<Cacheable<YLHomeJSON>> = runCatching {
        dataSource.fetchSettingsJSON(
            functionId = functionId,
            animationId = animationId,
            sku = sku
        )
    }
}
