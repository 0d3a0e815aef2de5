package li.yapp.sdk.features.telretor

import android.util.Log

class YLBioRepository(
    private val remoteDataSource: YLBioRemoteDataSource,
) {
    companion object {
        private const val TAG = "YLBioRepository"
    }

    /**
     * Passes the data source's Result through unchanged, so failures reach the caller as values.
     */
    suspend fun reloadData(url: String, queryMap: Map<String, String>): Result<Any?> {
        Log.v(TAG, "[reloadData] url=$url, queryMap=$queryMap")
        return remoteDataSource.requestLayout(url, queryMap)
    }
}
