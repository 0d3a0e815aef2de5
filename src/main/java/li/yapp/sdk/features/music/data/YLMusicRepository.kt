/*
 * Fetches the music layout JSON for a URL and query parameters from YLService, logging each
 * request at verbose level.
 */
package li.yapp.sdk.features.music.data

import android.util.Log
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.model.api.YLService

class YLMusicRepository(
    private val service: YLService,
) {
    companion object {
        private const val TAG = "YLMusicRepository"
    }

    /**
     * Requests the music feed. Every request already revalidates with the server (the HTTP client
     * asks for max-age=0), so forceLoad is only logged.
     */
    suspend fun getMusicJSON(url: String, queryMap: Map<String, String>, forceLoad: Boolean): YLMusicJSON {
        Log.v(TAG, "[getMusicJSON] url=$url, queryMap=$queryMap, forceLoad=$forceLoad")
        // Exceptions from the service are not caught here; they reach the caller.
        return service.requestMusicLayout(url, queryMap)
    }
}
