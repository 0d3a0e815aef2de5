/*
 * Wraps the remote data source's book layout fetch, logs the URL, and turns any thrown error into
 * a failed Result instead of letting it propagate.
 */
package li.yapp.sdk.features.ebook.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource

@Instrumented
class YLBookRepository(
    private val remoteDataSource: BookRemoteDataSource
) {
    /** 書籍のレイアウト情報を取得する */
    suspend fun fetchBookLayout(url : String) : Result<Cacheable<YLBookJSON>> {
        // Catching Throwable also catches coroutine cancellation, so a cancelled fetch comes back
        // as a failure value.
        return try {
            LogInstrumentation.d(TAG, "[fetchBookLayout] url=${url}")
            val layoutJsonString = remoteDataSource.fetchBookLayout(url)
            Result.success(layoutJsonString)
        } catch (t : Throwable) {
            Result.failure(t)
        }
    }

    companion object {
        private val TAG = "YLBookRepository"
    }
}
