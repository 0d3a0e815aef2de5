/*
 * Registers two notification channels with the system: one that alerts with the default sound,
 * vibration and lights, and a silent one with all three turned off. Both use default importance,
 * so they differ only in these alert settings. Channel ids and visible names come from string
 * resources, and posting code must use the same id resources to target a channel.
 */
package li.yapp.sdk.features.notification.presentation.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R

@Instrumented
internal class NotificationChannelBuilder(private val context: Context) {
    fun build() {
        LogInstrumentation.v(TAG, "[createNotificationChannel]")
        // Without a NotificationManager no channel is created and the method ends quietly.
        val notificationManager = context.getSystemService(NotificationManager::class.java) ?: return

        // default channel
        val defaultChannelId = context.getString(R.string.notification_channel_default_id)
        val defaultChannelName = context.getString(R.string.notification_channel_default_description)
        val defaultChannel = NotificationChannel(
            defaultChannelId,
            defaultChannelName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(true)
            enableLights(true)
            setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
        }

        // silent channel
        val silentChannelId = context.getString(R.string.notification_channel_silent_id)
        val silentChannelName = context.getString(R.string.notification_channel_silent_description)
        val silentChannel = NotificationChannel(
            silentChannelId,
            silentChannelName,
            NotificationManager.IMPORTANCE_DEFAULT,
        ).apply {
            enableVibration(false)
            enableLights(false)
            setSound(null, null)
        }

        // create channel
        notificationManager.createNotificationChannel(defaultChannel)
        // Creating a channel whose id already exists does not replace its sound or vibration
        // settings, so edits above only reach devices that never created that id.
        notificationManager.createNotificationChannel(silentChannel)
    }

    companion object {
        private const val TAG = "NotificationChannelBuilder"
    }
}
