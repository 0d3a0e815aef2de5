/*
 * Shows a notification dialog over YLMainActivity in response to local broadcasts. A component
 * calls one of the companion senders, which put either a JSON-encoded item or an FCM id into an
 * intent. The receiver, bound to the activity, resolves the item on the activity's coroutine scope
 * and then shows the dialog, in one mode only when the item is unread. The receiver is registered
 * only between onStart and onStop, so requests sent while the activity is stopped are not
 * delivered.
 */
package li.yapp.sdk.features.notification.presentation.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.findByFcmId
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment

class NotificationDialogRequestReceiver(
    activity: Activity,
    private val notificationHistoryUseCase: NotificationHistoryUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
) : BroadcastReceiver() {
    @Instrumented
    companion object {
        /**
         * Requires Context (e.g. Activity, Service, etc...)
         * This indicates a request and dedicated BroadcastReceiver will process it.
         *
         * @see NotificationDialogRequestReceiver
         */
        fun showNotificationDialog(
            context: Context,
            notificationItem: NotificationItem,
        ) {
            // The action string must match the IntentFilter in init, or the request reaches no
            // receiver.
            val intent = Intent("INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST")
            intent.putExtra("notificationItem", YLGsonUtil.gson().toJson(notificationItem))
            // false makes the dialog appear even for an item already marked read.
            intent.putExtra("showOnlyUnread", false)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        /**
         * Requires Context (e.g. Activity, Service, etc...)
         * This indicates a request and dedicated BroadcastReceiver will process it.
         *
         * @see NotificationDialogRequestReceiver
         */
        fun showNotificationDialogIfUnread(
            context: Context,
            fcmId: FcmId,
        ) {
            val intent = Intent("INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST")
            intent.putExtra("fcmId", fcmId)
            intent.putExtra("showOnlyUnread", true)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        private suspend fun handleNotificationDialogRequest(
            intent: Intent,
            receiver: NotificationDialogRequestReceiver,
            notificationItem: NotificationItem,
        ) {
            val showOnlyUnread = intent.getBooleanExtra("showOnlyUnread", false)
            // Requests carrying a full item skip the read check and show the dialog.
            if (!showOnlyUnread) {
                YLNotificationDialogFragment.show(receiver.mainActivity, notificationItem)
                return
            }
            // A failed read-state lookup counts as unread, so an error leads to showing the dialog
            // rather than hiding it.
            val isRead = receiver.readNotificationUseCase
                .isReadItem(item = notificationItem)
                .getOrDefault(false)
            if (!isRead) {
                YLNotificationDialogFragment.show(receiver.mainActivity, notificationItem)
            }
        }
    }

    /**
     * Constructing this with any other Activity throws at once, because the dialog is shown on
     * YLMainActivity.
     */
    private val mainActivity =
        (activity as? YLMainActivity) ?: throw IllegalStateException("このクラスはMainActivityでしか利用できません")

    init {
        // LifecycleObserver
        val broadcastManager = LocalBroadcastManager.getInstance(mainActivity)
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                broadcastManager.registerReceiver(
                    this@NotificationDialogRequestReceiver,
                    IntentFilter("INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST"),
                )
            }

            override fun onStop(owner: LifecycleOwner) {
                broadcastManager.unregisterReceiver(this@NotificationDialogRequestReceiver)
            }
        }
        // Adding the observer to an already started lifecycle calls onStart at once, so the
        // receiver is registered even if it is created after the activity started.
        mainActivity.lifecycle.addObserver(lifecycleObserver)
    }

    override fun onReceive(context: Context, intent: Intent) {
        mainActivity.lifecycleScope.launch {
            // The item comes either from the notification history (by FCM id) or as JSON in the intent
            val fcmId = intent.extras?.get("fcmId") as? FcmId
            val notificationItem = if (fcmId != null) {
                // Resolving by id syncs the notification history first; a failed sync, an empty
                // result or an unknown id all give null and end the request without a dialog.
                notificationHistoryUseCase.sync().getOrNull()?.get()?.findByFcmId(fcmId)
            } else {
                // Gson returns null for a missing JSON extra, which also ends the request.
                YLGsonUtil.gson().fromJson(intent.getStringExtra("notificationItem"), NotificationItem::class.java)
            } ?: return@launch
            handleNotificationDialogRequest(intent, this@NotificationDialogRequestReceiver, notificationItem)
        }
    }
}
