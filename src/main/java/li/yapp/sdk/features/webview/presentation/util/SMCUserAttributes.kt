package li.yapp.sdk.features.webview.presentation.util

import androidx.annotation.Keep
import java.util.HashMap

/**
 * 属性情報
 *
 * @property subscriberKey サブスクライバーキー
 * @property attributes 属性
 */
@Keep
data class SMCUserAttributes(
    var subscriberKey: String = "",
    var attributes: Map<String, String> = HashMap()
)
