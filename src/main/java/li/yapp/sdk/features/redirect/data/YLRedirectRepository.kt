/*
 * Wraps the remote lookup in runCatching so that failures come back as a failed Result instead of
 * being thrown.
 */
package li.yapp.sdk.features.redirect.data

import android.net.Uri

internal class YLRedirectRepository(
        private val dataSource: YLRedirectRemoteDataSource
) {
    suspend fun requestRedirectLocation(id: String): Result<Uri> {
        return runCatching {
            dataSource.requestRedirectLocation(id)
        }
    }
}
