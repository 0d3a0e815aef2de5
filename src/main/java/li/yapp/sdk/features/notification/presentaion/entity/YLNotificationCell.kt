/*
 * Holds one notification's display data and turns a tap into navigation plus an analytics event
 * through a callback that the owner assigns after construction. The date text is computed once,
 * when the cell is built, using the device's default time zone. A tap is ignored when href is
 * empty. Otherwise it takes one of two navigation paths and then reports a detail event when a
 * date is present.
 */
package li.yapp.sdk.features.notification.presentaion.entity

import android.net.Uri
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.model.gson.YLLink
import java.util.Date
import java.util.TimeZone

internal data class YLNotificationCell(
    val id: String,
    val iconUrl: String,
    val date: Date?,
    val title: String,
    val titleVisibility: Int,
    val body: String?,
    val bodyVisibility: Int,
    val imageUrl: String,
    val imageVisibility: Int,
    val link: YLLink,
    val tags: List<String>,
    var callback: YLNotificationViewModelCallback? = null
) {
    interface YLNotificationViewModelCallback {
        /**
         * @param link Linkクラスの情報をもとに遷移しますが、type="text/html"の場合はAndroidのブラウザ遷移を優先します。
         */
        fun redirect(link: YLLink)

        fun sendEventForNotificationDetail(summary: String?, date: Date)

        fun sendEventForNotificationOpen(id: String, summary: String?, date: Date)

        fun startActivityWithActionView(uri: Uri)
    }

    /**
     * iso8601とタイムゾーンから表示用の時刻に変換
     */
    val dateString: String? = date?.let {
        // Evaluated once at construction, so a later change of the default time zone does not
        // refresh it; null when date is null.
        YLISO8601Date.getDateStringSeparateSlash(it, TimeZone.getDefault())
    }

    /**
     * タップしたらコールバックをコール
     */
    fun onClick() {
        // リンク先移動
        val link = link
        // Returning here also skips the detail event below, so an empty link produces no log.
        if (link.href.isEmpty()) {
            return
        }
        // For example, text/html with an http href goes through startActivityWithActionView, while
        // text/html with a native: href, or any other type, goes to redirect.
        if (link.type == "text/html" && !link.href.startsWith("native:")) {
            val uri = Uri.parse(link.href)
            callback?.startActivityWithActionView(uri)
        } else {
            callback?.redirect(link)
        }

        // イベントログ送信
        if (date != null) {
            // While callback is null, navigation and both events are silently skipped.
            callback?.sendEventForNotificationDetail(body, date)
        }
    }

    /**
     * イベントログ送信
     */
    fun sendEventForNotificationOpen() {
        if (date != null) {
            callback?.sendEventForNotificationOpen(id, body, date)
        }
    }

    companion object
}
