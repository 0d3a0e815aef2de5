/*
 * Describes an entry's content as Gson reads it, with checks for whether it is an image and for
 * how an icon is tinted.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The content of an entry: mostly an image (src with an image MIME type). For an icon, filter
 * tells whether it is tinted with the theme color ("color") or shown as it is ("none").
 */
@Keep
data class YLContent(
    @SerializedName("_src") var src: String = "",
    @SerializedName("_type") var type: String = "",
    @SerializedName("_filter") var filter: String = "",
) {
    /**
     * E.g. "image/png" counts as an image; an empty type does not.
     */
    fun isImage(): Boolean = type.startsWith("image/")

    /**
     * Any filter that contains "none" gives NONE; every other value, the empty one included, gives
     * COLOR.
     */
    val filterType: Filter
        get() = if (filter.contains(Filter.NONE.text)) Filter.NONE else Filter.COLOR

    enum class Filter(val text: String) {
        NONE("none"),
        COLOR("color"),
    }
}
