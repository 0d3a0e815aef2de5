/*
 * Asks the application's boomerang settings holder to remove its settings, passing the
 * application.
 */
package appinit

import li.yapp.sdk.BaseApplication

internal suspend fun boomerangSettingsRemover(application: BaseApplication) {
    application.boomerangAppSettings.removeSettings(application)
}
