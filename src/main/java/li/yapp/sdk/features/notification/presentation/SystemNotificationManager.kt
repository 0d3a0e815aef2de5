/*
 * Posts one system notification for a push message, optionally fetching an image first. The two
 * public notify overloads wrap their payload in an IntentParameter and pass it to
 * postNotification. That method either launches an image load on the injected scope or builds the
 * notification at once. showNotification then builds a PendingIntent to the splash activity
 * carrying the payload, and posts under id 0, so each new notification replaces the one shown
 * before. imageJob is the only shared state and holds at most one pending image load, cancelled
 * before a new request or by cancel().
 */
package li.yapp.sdk.features.notification.presentation

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.extension.ellipsize
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Instrumented
class SystemNotificationManager(
    private val context: Context,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    private val notificationManager: NotificationManager,
    private val coilImageLoader: ImageLoader,
    private val gson: Gson,
) {

    /**
     * Selects which extra the tap intent carries: an FcmId stored as-is, or a NotificationItem
     * serialized to JSON with gson.
     */
    sealed interface IntentParameter {
        data class Fcm(val value: FcmId) : IntentParameter
        data class Notification(val value: NotificationItem) : IntentParameter
    }

    /**
     * The image load still running for the latest request, or null when none is pending.
     */
    private var imageJob: Job? = null

    private fun showNotification(
        message: String,
        bitmap: Bitmap?,
        parameter: IntentParameter
    ) {
        val title = context.getString(R.string.app_name)
        val intent = Intent(context, YLSplashActivity::class.java).apply {
            // If a splash activity is already running, CLEAR_TOP with SINGLE_TOP clears the
            // activities above it and hands it this intent, rather than stacking a new instance.
            flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
            when (parameter) {
                is IntentParameter.Fcm -> {
                    putExtra("LAUNCHED_FCM_ID", parameter.value)
                }
                is IntentParameter.Notification -> {
                    putExtra("LAUNCHED_NOTIFICATION", gson.toJson(parameter.value))
                }
            }
        }
        // Request code 0 and the same target make every call resolve to the same PendingIntent, so
        // FLAG_UPDATE_CURRENT swaps in the latest payload extras.
        val pi = PendingIntent.getActivity(
            context,
            0,
            intent,
            FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        )
        val channelId = context.getString(R.string.notification_channel_default_id)
        // Without an image, the message becomes expandable text passed through ellipsize(110).
        // With one, the picture is shown expanded and the full message goes in the summary text.
        val style = if (bitmap == null) {
            NotificationCompat.BigTextStyle()
                .bigText(message.ellipsize(110))
        } else {
            NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
                .bigLargeIcon(null as Bitmap?)
                .setSummaryText(message)
        }

        val notification = NotificationCompat.Builder(context, channelId).apply {
            setPriority(NotificationCompat.PRIORITY_HIGH)
            // 通知をタップした時の動作
            setContentIntent(pi)
            // 通知された日時をミリ秒で
            setWhen(System.currentTimeMillis())
            // small icon
            setSmallIcon(R.drawable.notification_small)
            // large icon
            setLargeIcon(bitmap)
            // ticker
            setTicker(title)
            // title
            setContentTitle(title)
            // message
            setContentText(message)
            // style
            setStyle(style)
            // 音・振動・ライトはすべてデフォルト
            setDefaults(Notification.DEFAULT_ALL)
            // 通知を押した後に通知領域から消してくれるやつ
            setAutoCancel(true)
        }.build()

        // The fixed id 0 means each post replaces the notification currently shown, and cancel()
        // removes it by that same id.
        notificationManager.notify(0, notification)

    }

    /**
     * A non-empty imageUrl delays posting until the image load finishes. The bitmap is null if the
     * load fails or the result is not a BitmapDrawable, and the notification is then posted
     * without a picture.
     */
    private fun postNotification(message: String, imageUrl: String, parameter: IntentParameter) {
        LogInstrumentation.v(TAG, "[notify] message=$message, imageUrl=$imageUrl")
        if (imageUrl.isNotEmpty()) {
            // Dropping the previous load first leaves only this request's coroutine able to post,
            // so an earlier message's slower load cannot overwrite this one.
            imageJob?.cancel()
            imageJob = coroutineScope.launch {
                val request = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .build()
                val result = coilImageLoader.execute(request)
                val bitmap = when (result) {
                    is SuccessResult -> {
                        val d = result.image
                            .asDrawable(context.resources)
                        (d as? BitmapDrawable)?.bitmap
                    }
                    is ErrorResult -> {
                        null
                    }
                }
                showNotification(message, bitmap, parameter)
            }
        } else {
            // A pending load from an earlier message is cancelled here too, so it cannot post
            // after this image-less notification and replace it.
            imageJob?.cancel()
            imageJob = null
            showNotification(message, null, parameter)
        }
    }

    fun cancel() {
        // The load is stopped before removal; otherwise a load that finishes later could post the
        // notification again.
        imageJob?.cancel()
        imageJob = null
        notificationManager.cancel(0)
    }

    fun notify(notificationItem: NotificationItem) {
        postNotification(
            notificationItem.body,
            notificationItem.imageUrl,
            IntentParameter.Notification(notificationItem)
        )
    }

    /**
     * imageUrl defaults to empty, which skips the image load and posts immediately.
     */
    fun notify(fcmId: FcmId, message: String, imageUrl: String = "") {
        postNotification(message, imageUrl, IntentParameter.Fcm(fcmId))
    }

    companion object {
        private const val TAG = "SystemNotificationManager"
    }
}
