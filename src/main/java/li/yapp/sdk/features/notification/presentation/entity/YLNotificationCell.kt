/*
 * Holds one notification list row: the item, visibility values for its title, body and image, and
 * an optional callback that carries out navigation and analytics. onClick sends the item's link
 * either to an external view or to an in-app redirect, then reports a detail event.
 * sendEventForNotificationOpen reports an open event. Both events are sent only when the item has
 * a published date, and no call does anything while callback is null.
 */
package li.yapp.sdk.features.notification.presentation.entity

import android.net.Uri
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.model.gson.YLLink
import java.util.Date
import java.util.TimeZone

@Instrumented
data class YLNotificationCell(
    val item: NotificationItem,
    val titleVisibility: Int,
    val bodyVisibility: Int,
    val imageVisibility: Int,
    var callback: YLNotificationViewModelCallback? = null
) {

    interface YLNotificationViewModelCallback {
        fun startActivityWithActionView(uri: Uri)
        fun redirect(link: YLLink)
        fun sendEventForNotificationOpen(item: NotificationItem, date: Date)
        fun sendEventForNotificationDetail(summary: String?, date: Date)
    }

    /**
     * Formatted in the device's default time zone; stays null when the item has no published date.
     */
    val dateString = item.publishedDate?.run {
        YLISO8601Date.getDateStringSeparateSlash(this, TimeZone.getDefault())
    }

    fun onClick() {
        LogInstrumentation.v(TAG, "[onClick]")
        val link = item.link
        // An empty href means neither navigation nor the detail event happens.
        if (link.href.isEmpty()) {
            return
        }
        // Only text/html links whose href has no "native:" anywhere are opened through the
        // action-view callback; every other link, of any type, goes to redirect.
        if (link.type == "text/html" && !link.href.contains("native:")) {
            val uri = Uri.parse(link.href)
            callback?.startActivityWithActionView(uri)
        } else {
            callback?.redirect(link)
        }
        val publishedDate = item.publishedDate
        if (publishedDate != null) {
            callback?.sendEventForNotificationDetail(item.body, publishedDate)
        }
    }

    fun sendEventForNotificationOpen() {
        LogInstrumentation.v(TAG, "[sendEventForNotificationOpen]")
        val publishedDate = item.publishedDate
        if (publishedDate != null) {
            callback?.sendEventForNotificationOpen(item, publishedDate)
        }
    }

    companion object {
        private const val TAG = "YLNotificationCell"
    }
}
