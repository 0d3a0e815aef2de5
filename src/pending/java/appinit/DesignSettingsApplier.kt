package appinit

import android.app.Activity
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.extension.setStatusBarColor

/**
 * Applies the app-wide design settings to one activity: the status bar takes the background
 * colour and icon style that the settings give.
 */
internal fun designSettingsApplier(settings: ApplicationDesignSettings, activity: Activity) {
    activity.window.setStatusBarColor(settings.statusBar.backgroundColor, settings.statusBar.style)
}
