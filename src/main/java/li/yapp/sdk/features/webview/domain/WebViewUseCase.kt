/*
 * Hands a settings fetch for the given API URL directly to WebViewRepository and returns its
 * Result unchanged, with no caching or mapping here.
 */
package li.yapp.sdk.features.webview.domain

import javax.inject.Inject
import li.yapp.sdk.features.webview.data.WebViewRepository
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON

class WebViewUseCase @Inject constructor(
    private val repository: WebViewRepository
) {
    suspend fun fetchSettingsJSON(apiUrl: String): Result<YLCustomDetailJSON> {
        return repository.fetchSettingsJSON(apiUrl)
    }
}
