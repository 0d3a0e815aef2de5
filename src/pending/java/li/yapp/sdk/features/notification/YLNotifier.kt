/*
 * Turns push, silent, geofence and startup messages into system notifications, local broadcasts
 * and stored log rows. Incoming entries go through notifyMessageWithEntry, which first checks
 * do-not-disturb windows and frequency limits, then posts a notification, broadcasts the entry as
 * JSON, reports push or geofence events, and logs non-push entries to a capped SQLite table.
 * findNotificationEntryAndNotifyMessage syncs notification data inside an activity's lifecycle
 * scope and picks the entry by identifier or by the first unread push item. showNotification
 * relies on the three channels that createNotificationChannel registers.
 */
package li.yapp.sdk.features.notification

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings

import androidx.core.app.ComponentActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.extension.ellipsize
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.PermissionManager.Permission
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON.Entry
import li.yapp.sdk.features.notification.data.db.YLNotificationLog
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.findById
import li.yapp.sdk.features.notification.domain.entity.findByNumber
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

/**
 * Holds no mutable state of its own; read markers, last-notification times and the notification
 * log live in the use case, YLDefaultManager and YLNotificationLog.
 */
@Instrumented
class YLNotifier(
    private val notificationUseCase: YLNotificationUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    private val context: Context
) {
    /**
     * Returns without any effect when either the message or the id is null or empty, so nothing is
     * shown or broadcast for such a payload.
     */
    fun notifyGCMMessage(idNumber: String?, message: String?, image: Bitmap? = null) {
        if (message.isNullOrEmpty() || idNumber.isNullOrEmpty()) {
            return
        }
        showNotification(message, idNumber, NOTIFICATION_DEFAULT, image)
        // Receivers of this action can tell this broadcast from broadcastNotification's by its
        // extra key: here the raw id goes under "entry_id", while broadcastNotification sends the
        // whole entry under "Entry".
        val intent = Intent("INTENT_FILTER_NOTIFICATION")
        val id = idNumber
        intent.putExtra("entry_id", id)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun notifyGCMSilent() {
        findNotificationEntryAndNotifyMessage(null, 0, false, null)
    }

    suspend fun notifyGeoMessage(entry: Entry) {
        notifyMessageWithEntry(entry, NOTIFICATION_DEFAULT, false)
    }

    // Notification Center debug
    fun notifyMessageOnDebug(notificationIdentifier: String) {
        findNotificationEntryAndNotifyMessage(notificationIdentifier, NOTIFICATION_DEFAULT, false, null)
    }

    // Startup with go notification center
    fun notifyMessageOnStartup(notificationIdentifier: String?, activity: Activity) {
        findNotificationEntryAndNotifyMessage(notificationIdentifier, NOTIFICATION_DEFAULT, true, activity)
    }

    /**
     * Runs the do-not-disturb and frequency checks first; when they reject the entry, nothing
     * after them runs, including the log write at the end.
     */
    suspend fun notifyMessageWithEntry(entry: Entry, defaults: Int, showNotification: Boolean) {
        if (!isNotDisturbedAndSetLastNotify(entry)) {
            return
        }
        // An entry with no summary skips the notification, broadcast and analytics steps, but can
        // still be logged below.
        if (!entry.summary.isNullOrEmpty()) {
            if (!showNotification) {
                showNotification(entry.summary ?: "", entry.id, defaults, null)
            }
            broadcastNotification(entry)
            // プッシュイベント送信
            entry.category?.let {
                // Only the first category whose term is "push" or "geofence" acts, because each
                // branch breaks the loop; categories with other terms are passed over.
                for (category in it) {
                    when (category.term) {
                        "push" -> {
                            // Builds a fresh Entry carrying only the fields listed here, then
                            // hands it to notifyPushEvent.
                            val copy = Entry().apply {
                                id = entry.id
                                title = entry.title
                                summary = entry.summary
                                content = entry.content
                                updated = entry.updated
                                cellType = entry.cellType
                                this.category = entry.category
                                link = entry.link
                            }
                            notificationUseCase.notifyPushEvent(copy)
                            break
                        }
                        "geofence" -> {
                            AnalyticsManager.sendEventGeoPushNotify(context, entry.summary)
                            break
                        }
                    }
                }
            }
        }
        // Logs the entry only when it has a category list and no category has the term "push". For
        // example, categories ["geofence"] are saved, while ["push","geofence"] are not. A null
        // category list saves nothing.
        entry.category?.filter { it?.term == "push" }?.takeIf { it.isEmpty() }?.let {
            saveNotifiedEntry(entry)
        }
    }

    /**
     * A failed sync counts as having no geo push settings, so the location permission steps in
     * checkPermissions are skipped.
     */
    private suspend fun fetchHasGeoPushSettings(): Boolean {
        val notificationData = notificationUseCase.syncNotificationData().getOrNull()
        return notificationData?.geoPushSettings?.isNotEmpty() ?: false
    }

    fun broadcastNotification(entry: Entry) {
        val intent = Intent("INTENT_FILTER_NOTIFICATION")
        val entryText = YLGsonUtil.gson().toJson(entry)
        intent.putExtra("Entry", entryText)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    @SuppressLint("InlinedApi")
    fun findNotificationEntryAndNotifyMessage(
        notificationIdentifier: String?,
        defaults: Int,
        showNotification: Boolean,
        activity: Activity?
    ) {
        // Does nothing unless an activity is given and it is a ComponentActivity. The work runs in
        // its lifecycle scope once the lifecycle reaches at least CREATED.
        activity?.let { it as? ComponentActivity }?.apply {
            lifecycleScope.launchWhenCreated {
                // A failed sync ends the coroutine before geofences are connected or any entry is
                // looked up.
                val notificationData = notificationUseCase.syncNotificationData().getOrElse {
                    return@launchWhenCreated
                }
				// Geofences are reconnected with the freshly synced settings on every call that
				// gets this far.
				YLGeoFenceManager().connectGeoFence(context, notificationData.geoPushSettings)
                if (!notificationIdentifier.isNullOrEmpty()) {
                    // Identifiers with this prefix are matched against history item ids; any other
                    // non-empty identifier is matched by number. A miss on either lookup notifies
                    // nothing.
                    if (notificationIdentifier.startsWith("urn:yappli:")) {
                        findById(notificationData.notificationHistory, notificationIdentifier)?.let {
                            notifyMessageWithEntry(it.entry, defaults, showNotification)
                        }
                    } else {
                        findByNumber(notificationData.notificationHistory, notificationIdentifier)?.let {
                            notifyMessageWithEntry(it.entry, defaults, showNotification)
                        }
                    }
                } else {
                    notificationData.notificationHistory
                        .firstOrNull {
                            it.type == NotificationItem.Type.PUSH
                        }?.let {
                            // When the read state cannot be fetched it defaults to true, so that
                            // item counts as read and no notification is raised.
                            val isReadNotification = notificationUseCase.isReadNotification(it.id).getOrDefault(true)
                            if (!isReadNotification) {
                                notifyMessageWithEntry(it.entry, defaults, showNotification)
                            }
                        }
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    suspend fun checkPermissions(
		permissionManager: PermissionManager,
		checkNotification: Boolean = true,
		checkGeoFence: Boolean = true
	) {
		// The notification permission is asked for only on API 33 and above, and only when the
		// state check says a request is needed. The FCM token is refreshed only if at least one
		// permission was then granted.
		if (checkNotification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			val notificationPermissions = listOf(Permission.POST_NOTIFICATIONS)
			val permissionStates = permissionManager.checkPermissionStates(notificationPermissions)
			if (permissionStates.requireRequestPermissions.isNotEmpty()) {
				val permissionResult = permissionManager.requestPermissions(notificationPermissions)
				if (permissionResult.grantedPermissions.isNotEmpty()) {
					firebaseCloudMessagingUseCase.updateToken()
				}
			}
		}
		if (!checkGeoFence) {
			return
		}
        // Location permissions are requested only when the synced notification data holds geo push
        // settings.
        if (!fetchHasGeoPushSettings()) {
			return
        }
        val locationPermissions =
            listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
        val locationPermissionResult = permissionManager.requestPermissionsIfNeed(locationPermissions)
		// Background location is requested only after both fine and coarse location are granted,
		// and only on API 29 and above.
		if (locationPermissionResult.allGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val backgroundPermissions = listOf(Permission.ACCESS_BACKGROUND_LOCATION)
            permissionManager.requestPermissionsIfNeed(backgroundPermissions)
		}
    }

    private fun showNotification(message: String, entryID: String?, defaults: Int, image: Bitmap?) {
		// Without a NotificationManager the method returns before building anything.
		val manager = context.getSystemService<NotificationManager>() ?: return
        val appName = context.getString(R.string.app_name)
        // Tapping the notification opens YLSplashActivity with the entry id under
        // "notificationIdentifier". The clear-top and single-top flags let an existing instance
        // receive it instead of a new one being stacked.
        val intent = Intent(context, YLSplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("notificationIdentifier", entryID)
        }
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        }else{
            0
        }
        // Request code 0 together with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and its extras are replaced by the latest entry id.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)

        // Picks one of the channels created in createNotificationChannel. For example,
        // Notification.DEFAULT_VIBRATE maps to the vibrate channel, 0 to the silent channel, and
        // NOTIFICATION_DEFAULT falls to the default channel.
        val channelId = when (defaults) {
            Notification.DEFAULT_VIBRATE -> {
                context.getString(R.string.notification_channel_vibrate_id)
            }
            0 -> {
                context.getString(R.string.notification_channel_silent_id)
            }
            else -> {
                context.getString(R.string.notification_channel_default_id)
            }
        }

        // message
        val messageStyle = if (image == null) {
            // Without an image the expanded text is shortened with ellipsize(110). With an image
            // the full message goes into the summary text instead.
            NotificationCompat.BigTextStyle().bigText(message.ellipsize(110))
        } else {
            NotificationCompat.BigPictureStyle()
                .bigPicture(image)
                .bigLargeIcon(null as Bitmap?)
                .setSummaryText(message)
        }

        NotificationCompat.Builder(context, channelId).also {
            it.setPriority(NotificationCompat.PRIORITY_HIGH)
            it.setContentIntent(pendingIntent)

            it.setWhen(System.currentTimeMillis())
			it.setSmallIcon(R.drawable.notification_small)
            it.setLargeIcon(image)
            it.setTicker(appName)
            it.setContentTitle(appName)
            it.setContentText(message)
            it.setStyle(messageStyle)
            // The defaults value both selects the channel above and is applied to the builder.
            it.setDefaults(defaults)
            it.setAutoCancel(true)

            // Every notification is posted with id 0, so each new one replaces the one currently
            // shown instead of stacking.
            manager.notify(0, it.build())
        }
    }

    /**
     * Registers the default, vibrate and silent channels whose ids showNotification selects. The
     * channels must exist before notifications are posted to them on API 26 and above.
     */
    fun createNotificationChannel() {
		val manager = context.getSystemService<NotificationManager>() ?: return
        NotificationChannel(
            context.getString(R.string.notification_channel_default_id),
            context.getString(R.string.notification_channel_default_description),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(true)
            enableLights(true)
            val sound = Settings.System.DEFAULT_NOTIFICATION_URI
            val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
            setSound(sound, audioAttributes)
        }.also {
            manager.createNotificationChannel(it)
        }

        NotificationChannel(
            context.getString(R.string.notification_channel_vibrate_id),
            context.getString(R.string.notification_channel_vibrate_description),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(true)
            enableLights(false)
            setSound(null, null)
        }.also {
            manager.createNotificationChannel(it)
        }

        NotificationChannel(
            context.getString(R.string.notification_channel_silent_id),
            context.getString(R.string.notification_channel_silent_description),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(false)
            enableLights(false)
            setSound(null, null)
        }.also {
            manager.createNotificationChannel(it)
        }
    }

    /**
     * Collects three settings from categories that have both a term and a scheme: the type, a
     * relative frequency in seconds, and do-not-disturb ranges. Nothing is collected unless the
     * category list is non-empty and the entry id is non-empty; in that case type stays empty and
     * interval stays -1.
     */
    private suspend fun isNotDisturbedAndSetLastNotify(entry: Entry): Boolean {
        var type = ""
        var interval = -1
        val doNotDisturb = ArrayList<YLISO8601Date>()
        entry.run {
            category.takeIf { it.isNotEmpty() }?.let {
                if (id.isNotEmpty()) {
                    it.filter { y ->
                        y.term.isNullOrEmpty().not() && y.scheme.isNullOrEmpty().not()
                    }.forEach { y ->
                        val term = y.term
                        val scheme = y.scheme
                        if (term.isNullOrEmpty() || scheme.isNullOrEmpty()) {
                            return@forEach
                        }
                        when {
                            scheme.contains("/ns/notification?type") -> {
                                type = term
                            }
                            scheme.contains("/ns/notification?frequency") -> {
                                // Only a relative duration sets interval; any other parsed value
                                // leaves it at -1, which turns off the frequency check.
                                val iso8601dateInterval = YLISO8601Date.parse(term)
                                if (iso8601dateInterval.isRelative) {
                                    interval = iso8601dateInterval.relativeSeconds
                                }
                                return@forEach
                            }
                            scheme.contains("/ns/notification?do-not-disturb") -> {
                                // Only terms with exactly one "/" are parsed as a range. For
                                // example, "start/end" is kept, while a term without "/" or with
                                // two of them is ignored.
                                val texts = term.split("/")
                                if (texts.size == 2) {
                                    doNotDisturb.add(YLISO8601Date.parse(term))
                                }
                            }
                            else -> return@forEach
                        }
                    }
                }
            }
        }
        return isNotDisturbedAndSetLastNotify(type, entry.id, interval, doNotDisturb)
    }

    private suspend fun isNotDisturbedAndSetLastNotify(type: String, id: String?, interval: Int, doNotDisturb: List<YLISO8601Date>): Boolean {
        val now = Date()
        // Any parsed range whose isTerm flag is set and that contains the current time blocks the
        // notification, whatever its type or frequency.
        doNotDisturb.forEach {
            if (it.isTerm && it.inRange(now)) {
                return false
            }
        }

        // The frequency check and the read marker apply only when a type was found and the id is
        // not null.
        if (type.isNotEmpty() && id != null) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastTime = YLDefaultManager.getInstance(context).getLastNotificationTime(type, id)

            // The interval is given in seconds and compared in milliseconds. For example, an
            // interval of 600 with the last notification 300000 ms ago gives lastTime + 600000 >
            // now, so the entry is suppressed.
            if (interval > 0 && (lastTime + (interval * 1000L)) > currentTimeMillis) {
                return false
            }
            // Marks the id as read under its type only when the entry passes every check.
            notificationUseCase.setReadNotification(id, type)
        }
        return true
    }

    fun saveNotifiedEntry(entry: Entry) {
        // use closes the database when the block ends, including on exceptions.
        YLNotificationLog(context).writableDatabase.use { db ->
            val count = db.rawQuery("select count(id) from notifications limit 200", null).use {
                it.moveToLast()
                it.getInt(0)
            }
            // When the count equals 200, rows are pruned down to the 100 with the highest ids
            // before the new row is inserted.
            if (count == 200) {
                db.execSQL(
                    "delete from notifications where id not in (select id from notifications order by id DESC LIMIT 100);"
                )
            }

            val countByEntryId = db.query("notifications", arrayOf("count(id)"), "entry_id=?", arrayOf(entry.id), null, null, null).use {
                it.moveToLast()
                it.getInt(0)
            }

            // An entry whose entry_id is already logged is not inserted again, so logging the same
            // entry twice leaves one row.
            if (countByEntryId == 0) {
                val values = ContentValues().apply {
                    put("entry", YLGsonUtil.gson().toJson(entry))
                    put("entry_id", entry.id)
                    put("updated_at", YLISO8601Date.currentString())
                }
                db.insert("notifications", null, values)
            }
        }
    }

    companion object {
        /**
         * Passed as defaults by every notification path here, so those notifications go to the
         * default channel.
         */
        const val NOTIFICATION_DEFAULT = 7
        /**
         * Equal to 0, so passing it as defaults selects the silent channel in showNotification.
         */
        const val NOTIFICATION_CLICK = 0
        private const val TAG = "YLNotifier"
    }
}
