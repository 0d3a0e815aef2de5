/*
 * Loads web search settings for a function ID by logging the ID and returning the repository's
 * Result unchanged, failures included.
 */
package li.yapp.sdk.features.websearch.domain.usecase

import android.util.Log
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.features.websearch.data.repository.WebSearchRepository
import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings

class GetWebSearchSettingsUseCase(
    private val repository: WebSearchRepository
) {
    suspend operator fun invoke(
        id: FunctionId,
    ): Result<WebSearchSettings> {
        Log.d(TAG, "[execute] id=$id")

        return repository.getWebSearchSettings(id)
    }

    companion object {
        private const val TAG = "GetWebSearchSettingsUseCase"
    }
}
