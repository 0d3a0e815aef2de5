package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * One queued analytics record as it is sent to the analytics server: who sends it (device, app,
 * activation code) and the record itself ([dataJson], a [Data] written as JSON).
 */
@Keep
data class YLAnalyticsRequest(
    val udid: String,
    val sku: String,
    val activationCode: String,
    val dataJson: String,
    val timestamp: String,
    val os: String,
    val osVersion: String,
    val appVersion: String,
    val adId: String,
) {
    /**
     * An event (category, action, label, value) or a screen view (screen name and id, with the
     * screen shown before it).
     */
    @Keep
    data class Data(
        val category: String? = null,
        val action: String? = null,
        val label: String? = null,
        val value: Long? = null,
        val screenName: String? = null,
        val screenNameId: String? = null,
        val prevScreenName: String? = null,
        val prevScreenNameId: String? = null,
        val externalMemberId: String? = null,
    )
}
