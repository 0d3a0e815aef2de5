/*
 * Updates the token through the service's use case first, then hands the new token to each SDK in
 * sequence.
 */
package app.messaging

import li.yapp.sdk.core.service.YLFirebaseMessagingService
import li.yapp.sdk.support.SFMC
import li.yapp.sdk.support.YLBraze
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro

/**
 * FCM トークンを更新し、新しいトークンを各 SDK に登録する。
 */
suspend fun registerFcmToken(service: YLFirebaseMessagingService, token: String) {
    service.firebaseCloudMessagingUseCase.updateToken()
    YLRepro.setRegistrationID(token)
    YLKarteTracker.registerFCMToken(token)

    // Unlike the other SDKs, SFMC receives no token argument.
    SFMC.onNewToken()

    YLBraze.registerPushToken(token)
}
