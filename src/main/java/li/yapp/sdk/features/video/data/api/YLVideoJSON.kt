package li.yapp.sdk.features.video.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
open class YLVideoJSON : YLCommonJSON() {

    var feed: Feed = Feed()

    /**
     * The feed's updated value serves as the signature, so two responses with the same updated
     * value share a signature.
     */
    override fun signature(): String {
        return feed.updated.toString()
    }

    @Keep
    class Feed : YLCommonFeed<Entry>() {

        var author: YLAuthor = YLAuthor()

        //entry: extend common json
    }

    @Keep
    class Entry : YLEntry() {
        /** The video the entry links to: the first link's href and type. */
        val url: Resource
            get() = link.firstOrNull().let { Resource(it?.href ?: "", it?.type ?: "") }

        /** The entry's thumbnail image: its content's src and type. */
        val thumbnail: Resource
            get() = Resource(content?.src ?: "", content?.type ?: "")
    }

    /** A resource the entry points at: its url and MIME type. */
    data class Resource(val url: String, val type: String)
}
