package li.yapp.sdk.features.webview.domain.entity

/**
 * Contains the settings that are needed within the WebView feature.
 */
data class WebViewDesignSettings(
    val progressBarTint: Int
)
