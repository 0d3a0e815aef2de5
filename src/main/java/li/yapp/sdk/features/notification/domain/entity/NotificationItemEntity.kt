/*
 * One parsed notification plus lookups over a list of them. A lookup matches either the whole ID
 * or only the part after its last ':'. For example, number "15" finds ID "x:y:15", and an ID with
 * no ':' is compared whole. Each lookup returns the first match, or null when nothing matches.
 * tags reads the original entry on every access instead of keeping a copy.
 */
package li.yapp.sdk.features.notification.domain.entity

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * 通知履歴の1件
 *
 * @param id 通知のID (urn:yappli:...)
 * @param type 通知の種類
 * @param fcmId 通知を届けたFCMメッセージのID
 * @param title タイトル
 * @param body 本文
 * @param iconUrl 種類ごとのアイコン画像のURL (プッシュ通知は空)
 * @param imageUrl 添付画像のURL (無ければ空)
 * @param publishedDate 配信日時
 * @param link 通知をタップしたときの遷移先
 * @param geoPushRegion ジオプッシュの範囲 ("geo:<latitude>,<longitude>;u=<radius>")
 * @param entry 元のJSONエントリ
 */
data class NotificationItem(
    val id: String,
    val type: Type,
    val fcmId: FcmId?,
    val title: String,
    val body: String,
    val iconUrl: String,
    val imageUrl: String,
    val publishedDate: Date?,
    val link: YLLink,
    val geoPushRegion: String,
    val entry: YLNotificationJSON.Entry,
) {
    /**
     * Chooses the read-state key prefix and the icon. NotificationRepository maps missing or
     * unknown categories to PUSH.
     */
    enum class Type {
        PUSH,
        GEO_FENCE,
        I_BEACON,
    }

    /** 通知に付いたタグ (元のエントリのタグ) */
    val tags: List<String>
        get() = entry.tags

    /**
     * IDがあり、表示する内容(タイトルか本文)がある通知のみ有効
     */
    fun isValid(): Boolean = id.isNotEmpty() && (title.isNotEmpty() || body.isNotEmpty())
}

/**
 * IDが一致する通知を返す
 */
internal fun findById(items: List<NotificationItem>, id: String): NotificationItem? = items.find { it.id == id }

/**
 * IDの末尾の番号 ("urn:yappli:...:<number>") が一致する通知を返す
 */
internal fun findByNumber(items: List<NotificationItem>, number: String): NotificationItem? =
    items.find { it.id.substringAfterLast(':') == number }

/**
 * IDの末尾の番号が一致する通知を返す
 */
@JvmName("findByNumberOf")
internal fun List<NotificationItem>.findByNumber(number: String): NotificationItem? = findByNumber(this, number)
