/*
 * Photo feed response shape whose classes @Keep retains through code shrinking; feed defaults to
 * an empty Feed.
 */
package li.yapp.sdk.features.photo.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLPhotoJSON {

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()

    var feed = Feed()
}
