/*
 * Fetches the web search settings for a function ID from the remote data source, logging the ID
 * along the way.
 */
package li.yapp.sdk.features.websearch.data.repository

import android.util.Log
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.features.websearch.data.datasource.WebSearchRemoteDataSource
import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings

class WebSearchRepository(
    private val remoteDataSource: WebSearchRemoteDataSource
) {
    suspend fun getWebSearchSettings(
        id: FunctionId,
    ): Result<WebSearchSettings> {
        Log.d(TAG, "[getWebSearchSettings] id=$id")

        // A failed request stays a failure; on success the response is unwrapped with get() into
        // the settings entity.
        return remoteDataSource.requestWebSearchSettings(id).map { it.get() }
    }

    companion object {
        private const val TAG = "WebSearchRepository"
    }
}
