/*
 * Maps the app-wide design settings stream to WebView-specific settings and emits a new value each
 * time the upstream flow emits.
 */
package li.yapp.sdk.features.webview.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.webview.domain.entity.WebViewDesignSettings

class WebViewDesignSettingsUseCase @Inject constructor(
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
) {

    /**
     * The progress bar tint comes from the navigation bar's icon color, and no other design field
     * reaches WebViewDesignSettings.
     */
    fun observeWebViewDesignSettings(): Flow<WebViewDesignSettings> = applicationDesignSettingsUseCase.observe().map { designSettings ->
        WebViewDesignSettings(
            progressBarTint = designSettings.navigationBar.iconColor
        )
    }
}
