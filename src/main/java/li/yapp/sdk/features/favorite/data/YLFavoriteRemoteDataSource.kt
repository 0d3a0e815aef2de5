/*
 * Wraps the favorite endpoints of YLService. Add and delete pass each response through
 * successBodyOrThrow and let any exception reach the caller. The id request turns the cached
 * payload into a map of favorite id to flag, reports any failure to New Relic, and returns it as a
 * Result. The layout request returns the cached data directly.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.extension.successBodyOrThrow
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

@Instrumented
class YLFavoriteRemoteDataSource(
    private val service: YLService,
    private val gson: Gson
) {

    suspend fun addFavorite(favoriteId: String) {
        service.postFavorite(favoriteId).successBodyOrThrow()
    }

    suspend fun deleteFavorite(favoriteId: String) {
        service.deleteFavorite(favoriteId).successBodyOrThrow()
    }

    suspend fun requestFavoriteIds(): Result<Cacheable<Map<String, Boolean>>> {
        return runCatching {
            service.requestFavoriteIds().cacheableData().map {
                // The anonymous TypeToken subclass keeps the generic Map<String, Boolean> type at
                // runtime, so Gson can parse the payload into that map type.
                gson.fromJson<Map<String, Boolean>>(it, object : TypeToken<Map<String, Boolean>>() {}.type)
            }
        }.onFailure {
            // The failure is recorded and still returned in the Result, so callers must check it.
            NewRelic.recordHandledException(
                it,
                mapOf("errorNo" to "202311-171")
            )
        }
    }

    /**
     * Nothing is caught here; the repository converts any thrown exception into a Result.
     */
    suspend fun requestFavoriteLayout(url: String): Cacheable<YLFavoriteJSON> {
        return service.requestFavoriteLayout(url).cacheableData()
    }
}
