/*
 * Adds an entry's content to the common entry fields and reads the image size from the content's
 * URL through YLImageUtil.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.core.util.YLImageUtil

/**
 * A feed entry with content (usually its image).
 */
@Keep
open class YLEntry : YLCommonEntry() {
    /**
     * Becomes null when the JSON holds null here, and then the image URL is null too.
     */
    var content: YLContent? = YLContent()

    /** The src of the content, the entry's image. */
    val contentImageUrl: String?
        get() = content?.src

    /** The size the image url declares, or null when it declares none. */
    fun getContentImageSize(context: Context): YLImageUtil.Size? =
        YLImageUtil.parseImageUrlToSize(context, contentImageUrl)
}
