/*
 * Exposes whether the status bar should use a light appearance, true when the design settings'
 * status bar style is LIGHT; the flow is built lazily on first access.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

internal class NoNavigationBarActivityViewModel(
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
) : ViewModel() {
    val isAppearanceLightStatusBars by lazy {
        getApplicationDesignSettingsUseCase.observe().map { it.statusBar.style == StatusBarStyleType.LIGHT }
    }
}
