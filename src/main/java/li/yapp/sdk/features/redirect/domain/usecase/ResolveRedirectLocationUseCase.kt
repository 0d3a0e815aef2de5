/*
 * Turns a redirect id into a final Uri: the repository gives a location, and while that location
 * is a redirect Uri its last path segment is looked up as the next id.
 */
package li.yapp.sdk.features.redirect.domain.usecase

import android.net.Uri
import li.yapp.sdk.core.extension.isRedirect
import li.yapp.sdk.features.redirect.data.YLRedirectRepository

internal class ResolveRedirectLocationUseCase(
    private val repository: YLRedirectRepository
) {
    /**
     * リダイレクト id からリダイレクト先を取得
     *
     * リダイレクトの場合はリダイレクト先の uri を再帰的に取得する
     *
     * @param id tabBarId
     */
    suspend operator fun invoke(id: String): Result<Uri> {
        return repository.requestRedirectLocation(id = id).mapCatching { location ->
            resolveRedirect(location)
        }
    }

    /**
     * Uri から リダイレクトか判断し、リダイレクト先を返す
     *
     * リダイレクトの場合はリダイレクト先の uri を再帰的に取得する
     */
    private suspend fun resolveRedirect(uri: Uri): Uri {
        if (!uri.isRedirect()) {
            return uri
        }

        val id = uri.lastPathSegment
        if (id.isNullOrEmpty()) {
            // アプリ内リダイレクトのURIの末尾にはIDが指定されるが、IDが存在しないURIの場合リダイレクトは行わない
            return uri
        }

        // getOrThrow makes a failed nested lookup throw, and the mapCatching in invoke turns that
        // into a failed Result for the whole chain.
        val redirectLocation = repository.requestRedirectLocation(id = id).getOrThrow()
        return resolveRedirect(uri = redirectLocation)
    }
}
