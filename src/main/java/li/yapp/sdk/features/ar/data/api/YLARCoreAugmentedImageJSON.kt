/*
 * Response model for the image-recognition AR screen, holding one feed of YLEntry items; @Keep on
 * it and on Feed keeps their names through code shrinking.
 */
package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * ARカメラ(画像認識)画面の設定: 認識する画像とその上に出すコンテンツのフィード
 */
@Keep
class YLARCoreAugmentedImageJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /** The feed's updated value: the same value means the same content. */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<YLEntry>()
}
