/*
 * Response model for the snapshot AR screen, one feed of YLEntry items; it has the same shape as
 * YLARCoreAugmentedImageJSON but is its own type.
 */
package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * スナップショットAR画面の設定のフィード
 */
@Keep
class YLARSnapJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /** The feed's updated value: the same value means the same content. */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<YLEntry>()
}
