/*
 * Model for the shop list response: a feed of shop entries plus screen-level analytics, an icon
 * and options, with the same shape reused for detail. Callers compare responses by signature()
 * instead of by content.
 */
package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * ショップ一覧 (フィードのエントリが店舗)
 */
@Keep
open class YLShopJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /** The feed's updated value is the signature: same value, same content. */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLFeed<Entry>() {
        /** 店舗の住所など (無ければ空) */
        var subtitle: String = ""
        var description: String? = null

        /** お気に入りアイコン。空ならお気に入りは使えない */
        var icon: String? = null
        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()

        /** 画面の設定 (例: favorite-shops-only=1 ならお気に入りの店舗だけ) */
        var options: Map<String, String>? = null
    }

    @Keep
    class Entry : YLEntry() {
        var info: String? = null
        var description: String? = null
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent()

        /** 画面で作る行のアイコン (JSONには無い) */
        @Transient
        var imageResId: Int? = null
    }
}
