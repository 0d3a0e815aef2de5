/*
 * Turns remote favorite calls into Result values and writes debug logs for the requests. Add and
 * delete catch any Exception, record it in New Relic with an error number and the favorite id, and
 * return it as a failure. The id fetch passes on the Result from the data source, which has
 * already recorded any failure. The layout fetch wraps exceptions in a Result but neither logs nor
 * records them.
 */
package li.yapp.sdk.features.favorite.data

import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

/**
 * お気に入り情報を扱うリポジトリクラス
 */
@Instrumented
class YLFavoriteRepository(
    private val remoteDataSource: YLFavoriteRemoteDataSource
) {
    suspend fun addFavorite(favoriteId: String): Result<Unit> {
        LogInstrumentation.d(TAG, "[addFavorite] favoriteId=$favoriteId")
        return try {
            remoteDataSource.addFavorite(favoriteId)
            LogInstrumentation.d(TAG, "[addFavorite][success]")
            // Success is returned only when the remote call finishes without throwing.
            Result.success(Unit)
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-172", "data" to favoriteId)
            )

            // Returning the failure rather than rethrowing lets callers handle errors without
            // try/catch.
            Result.failure(e)
        }
    }

    suspend fun deleteFavorite(favoriteId: String): Result<Unit> {
        LogInstrumentation.d(TAG, "[deleteFavorite] favoriteId=$favoriteId")
        return try {
            remoteDataSource.deleteFavorite(favoriteId)
            LogInstrumentation.d(TAG, "[deleteFavorite][success]")
            Result.success(Unit)
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-173", "data" to favoriteId)
            )
            Result.failure(e)
        }
    }

    suspend fun getFavoriteIds(): Result<Cacheable<Map<String, Boolean>>> {
        LogInstrumentation.d(TAG, "[getRemoteFavoriteAll]")
        // No try block is needed because requestFavoriteIds already catches failures inside
        // runCatching and reports them.
        return remoteDataSource.requestFavoriteIds()
    }

    suspend fun getFavoriteLayout(url: String): Result<Cacheable<YLFavoriteJSON>> {
        // Unlike add and delete, a failure here is returned without being recorded in New Relic.
        return try { Result.success(remoteDataSource.requestFavoriteLayout(url)) } catch (e: Exception) { Result.failure(e) }
    }

    companion object {
        /**
         * Tag used for every debug log written by this repository.
         */
        private const val TAG = "YLFavoriteRepository"
    }
}
