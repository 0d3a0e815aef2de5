/*
 * Fetches the web-view settings JSON, turning any thrown exception into a failed Result instead of
 * propagating it.
 */
package li.yapp.sdk.features.webview.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON

class WebViewRepository(
    private val apiService: YLService
) {
    suspend fun fetchSettingsJSON(apiUrl: String): Result<YLCustomDetailJSON> {
        return runCatching {
            apiService.requestWebViewSettings(apiUrl)
        }
    }
}
