/*
 * Handles the two FCM callbacks. onNewToken hands the token to registerFcmToken. onMessageReceived
 * starts a settings re-sync and then, for messages with text, builds a system notification from
 * the data payload. Coroutine work runs on the injected application scope, so it is not bound to
 * the service's own lifetime; the notification itself is posted on the calling thread.
 */
package li.yapp.sdk.core.service

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.messaging.registerFcmToken
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.presentation.SystemNotificationManager
import li.yapp.sdk.support.WovnSupport

/**
 * Receives the app's push messages (FCM): a new token is registered with the content server, and a
 * message is shown as a system notification, translated when Wovn is on. Each message also
 * re-syncs the layout settings, so a push can bring a changed tab bar.
 */
@AndroidEntryPoint
class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {

    companion object {
        /** Data key of the message text. */
        private const val KEY_MESSAGE = "message"

        /** Data key of the image shown with the message. */
        private const val KEY_IMAGE_URL = "image_url"
    }

    @Inject
    lateinit var application: BaseApplication

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    @Inject
    lateinit var systemNotificationManager: SystemNotificationManager

    @Inject
    lateinit var syncLayoutSettingsUseCase: SyncLayoutSettingsUseCase

    @Inject
    lateinit var wovnSupport: WovnSupport

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Launched rather than awaited, so onNewToken returns at once.
        applicationCoroutineScope.launch {
            registerFcmToken(this@YLFirebaseMessagingService, token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Fire and forget: the notification below does not wait for the new settings.
        applicationCoroutineScope.launch {
            syncLayoutSettingsUseCase.syncLatestSettings()
        }
        // A missing key reads as empty, which the check below treats like a message with no text.
        val text = message.data[KEY_MESSAGE].orEmpty()
        // A message without text only carries the re-sync.
        if (text.isEmpty()) {
            return
        }
        // A null message id becomes an empty FcmId and a missing image url an empty string; the
        // text passes through wovnSupport.translate first.
        systemNotificationManager.notify(
            FcmId(message.messageId.orEmpty()),
            wovnSupport.translate(text),
            message.data[KEY_IMAGE_URL].orEmpty()
        )
    }
}
