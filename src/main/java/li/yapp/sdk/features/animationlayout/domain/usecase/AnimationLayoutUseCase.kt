/*
 * Passes settings fetches straight to the repository, returning its Result so callers handle
 * failures without try/catch.
 */
package li.yapp.sdk.features.animationlayout.domain.usecase

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository

internal class AnimationLayoutUseCase(
    private val repository: AnimationLayoutRepository
) {
    /**
     * Arguments are positional, so their order must match the repository's functionId,
     * animationId, sku parameters.
     */
    suspend fun fetchSettingsJSON(
        functionId: String,
        animationId: String,
        sku: String
    ) =
        repository.fetchSettingsJSON(
            functionId,
            animationId,
            sku
        )
}
