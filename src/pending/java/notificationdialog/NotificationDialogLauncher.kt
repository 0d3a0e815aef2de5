/*
 * Shows a notification dialog for an incoming Intent by one of two paths, both ending in
 * NotificationDialogRequestReceiver.showNotificationDialog: an item embedded as JSON in the
 * Intent, or one found by FCM ID in freshly synced notification history.
 */
package notificationdialog

import android.content.Intent
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.findByFcmId
import li.yapp.sdk.features.notification.presentation.util.NotificationDialogRequestReceiver

class NotificationDialogLauncher(
    private val intent: Intent,
    private val receiver: NotificationDialogRequestReceiver,
) {
    /**
     * 通知ダイアログを表示します。
     *
     * FCM ID が取れなかった場合や通知履歴の同期に失敗した場合は何もしません。
     */
    suspend fun launch() {
        // The embedded item takes priority: when it is present, no sync runs and the FCM ID extra
        // is never read.
        if (intent.hasExtra("notificationItem")) {
            val item = YLGsonUtil.gson()
                .fromJson(intent.getStringExtra("notificationItem"), NotificationItem::class.java)!!
            NotificationDialogRequestReceiver.showNotificationDialog(intent, receiver, item)
            return
        }
        // Reads the FCM ID extra through the compat helper
        val fcmId = b2.a_2.d(intent, "fcmId", FcmId::class.java) as FcmId? ?: return
        receiver.notificationHistoryUseCase.sync().onSuccess { cacheable ->
            val item = cacheable.get().findByFcmId(fcmId)
            // If the synced history holds no item with this FCM ID, launch ends without showing
            // anything.
            if (item != null) {
                NotificationDialogRequestReceiver.showNotificationDialog(intent, receiver, item)
            }
        }
    }
}
