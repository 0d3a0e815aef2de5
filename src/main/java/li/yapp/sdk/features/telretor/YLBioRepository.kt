/*
 * Logs the request and returns the remote data source's Result unchanged, so callers receive
 * failures inside the Result rather than as thrown exceptions.
 */
package li.yapp.sdk.features.telretor

import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.core.domain.util.Cacheable
import android.util.Log

class YLBioRepository(
    private val remoteDataSource: YLBioRemoteDataSource,
) {
    companion object {
        private const val TAG = "YLBioRepository"
    }

    suspend fun reloadData(url: String, queryMap: Map<String, String>): Result<Cacheable<YLBioJSON>> {
        Log.v(TAG, "[reloadData] url=$url, queryMap=$queryMap")
        return remoteDataSource.requestLayout(url, queryMap)
    }
}
