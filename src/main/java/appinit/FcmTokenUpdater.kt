/*
 * Has the application's messaging use case update the token.
 */
package appinit

import li.yapp.sdk.BaseApplication

internal suspend fun fcmTokenUpdater(application: BaseApplication) {
    application.firebaseCloudMessagingUseCase.updateToken()
}
