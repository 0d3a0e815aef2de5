/*
 * Gson model for the weldetor feed response. The feed holds Entry items, an appearance and
 * optional header, footer and history blocks that share the Header shape. Each entry carries a
 * StampImage with background, stamp and badge images, each with a source, a type and a size.
 */
package li.yapp.sdk.features.weldetor.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAppearance
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

class YLWeldetorJSON {

    @field:SerializedName("feed")
    var feed = Feed()

    @Keep
    class Feed: YLFeed<Entry>() {
        var appearance = YLAppearance()

        var header: Header? = null
        var footer: Header? = null
        var history: Header? = null
    }

    @Keep
    class Header {
        var appearance = YLAppearance()
        var content = YLContent()
        var title: String = ""
        var summary: String = ""
        var link = mutableListOf<YLLink>()
    }

    @Keep
    class Entry : YLCommonEntry() {

        var image = StampImage()

        var analytics: YLAnalyticsEvent? = null
    }


    @Keep
    class StampImage {
        var background = Image()
        var stamp= Image()
        var badge = Image()

        @Keep
        class Image {
            // These JSON keys start with an underscore, so the fields need explicit names. Because
            // every class has a no-arg constructor, Gson keeps these defaults (empty strings, zero
            // size) for any key the response omits.
            @SerializedName("_src")
            var src: String = ""

            @SerializedName("_type")
            var type: String = ""
            var size = Size()
        }

        @Keep
        class Size {
            var height: Int = 0
            var width: Int = 0
        }
    }
}
