/*
 * Connects the app to the Salesforce Marketing Cloud push SDK. `initialize` configures the SDK
 * from string resources. `handleMessage`, `setContactKey`, `setAttributes` and `onNewToken` act
 * through `SFMCSdk.requestSdk` callbacks, so their work runs only once the SDK supplies an
 * instance. `isMarketingCloudPush` lets a caller decide whether an FCM message belongs here before
 * passing it to `handleMessage`. `fetchDeepLink` and `getDeepLink` read the SDK's message back out
 * of a launch intent, either to redirect inside `YLMainActivity` or to hand the raw bytes on as a
 * `Bundle`.
 */
package li.yapp.sdk.support

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.YLRedirectConfig

internal object YLMarketingCloud {

    /**
     * Passed to `SFMCSdk.configure` as the completion callback. It only logs the status, with a
     * message for the two status codes it matches.
     */
    object InitializationCallback: (InitializationStatus) -> Unit {
        override fun invoke(status: InitializationStatus) {
            debugLog(TAG, "$status")
            when (status.status) {
                1 -> debugLog(TAG, "MarketingCloudSDK sucessfully ready to use!")
                -1 -> debugLog(TAG, "MarketingCloudSDK failed to initialize")
            }
        }
    }

    fun initialize(application: Application) {
        debugLog(TAG, "$application")
        val appId = application.getString(R.string.marketing_cloud_app_id)
        val accessToken = application.getString(R.string.marketing_cloud_access_token)
        val serverUrl = application.getString(R.string.marketing_cloud_server_url)
        val mid = application.getString(R.string.marketing_cloud_mid)
        // The flag is true only when the resource is exactly "1". Any other text, such as "true",
        // leaves registration undelayed.
        val isDelayEnabled = application.getString(R.string.marketing_cloud_delay_registration_enabled) == "1"

        // If any of the four required values is empty, the method returns without calling
        // `configure`. The later `requestSdk` calls then rely on an SDK that this method never set
        // up.
        if (appId.isEmpty() || accessToken.isEmpty() || serverUrl.isEmpty() || mid.isEmpty()) return

        SFMCSdk.configure(application, SFMCSdkModuleConfig.build {
            pushModuleConfig = MarketingCloudConfig.builder().apply {
                setApplicationId(appId)
                setAccessToken(accessToken)
                setAnalyticsEnabled(true)
                setPiAnalyticsEnabled(true)
                setMarketingCloudServerUrl(serverUrl)
                setMid(mid)
                setDelayRegistrationUntilContactKeyIsSet(isDelayEnabled)
                // Uses `notification_small` as the small icon. For each notification, the lambda
                // returns the id of the SDK's default channel.
                setNotificationCustomizationOptions(
                    NotificationCustomizationOptions.create(R.drawable.notification_small, null) { context, _ ->
                        // Supplies the channel id for each notification
                        NotificationManager.createDefaultNotificationChannel(context)
                    }
                )
                // Each notification URL opens through a plain `ACTION_VIEW` intent.
                // `FLAG_IMMUTABLE` meets the rule that newer Android versions require a mutability
                // flag on every `PendingIntent`.
                setUrlHandler { context, url, _ ->
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }.build(application)
        }, InitializationCallback)
    }

    fun isMarketingCloudPush(message: RemoteMessage) : Boolean {
        return PushMessageManager.isMarketingCloudPush(message)
    }

    fun handleMessage(message: RemoteMessage) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModuleInterface ->
                pushModuleInterface.pushMessageManager.handleMessage(message)
            }
        }
    }

    fun setContactKey(key: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.setProfileId(key)
        }
    }

    fun setAttributes(attributes: Map<String, String>) {
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.setProfileAttributes(attributes)
        }
    }

    /**
     * Reads the current FCM token asynchronously and forwards it to the push module. Only the
     * success listener is attached, so a failed fetch forwards nothing.
     */
    fun onNewToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener ( { token ->
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { pushModuleInterface ->
                    pushModuleInterface.pushMessageManager.setPushToken(token)
                }
            }
        } )
    }

    /**
     * Returns early in three cases: the intent is null, it carries no SDK message, or the message
     * has no "url" custom key. Otherwise the URL is wrapped as a fake entry and redirected from
     * this activity.
     */
    fun fetchDeepLink(activity: YLMainActivity, intent: Intent?) {
        debugLog(TAG, "fetchDeepLink: intent=${intent.toString()}")
        if (intent == null) return
        val message = NotificationManager.extractMessage(intent) ?: return
        val url = message.customKeys()["url"] as String? ?: return
        YLRedirectConfig.from(activity).fakeEntry(url).redirect()
    }

    fun getDeepLink(intent: Intent?): Bundle? {
        debugLog(TAG, "getDeepLink: intent=${intent.toString()}")
        if (intent == null) return null
        // The same extra key is checked, read and written, so the bundle holds the SDK's
        // serialized message bytes unchanged. Intents without that extra give null.
        return if (intent.hasExtra("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE").not()) {
            null
        } else {
            Bundle().apply {
                putByteArray("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE", intent.getByteArrayExtra(
                    "com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE"))
            }
        }
    }

    private const val TAG = "YLMarketingCloud"
}
