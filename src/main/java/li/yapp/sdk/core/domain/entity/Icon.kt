/*
 * Describes an icon as a web URI, a drawable resource or none, each carrying a color filter mode.
 */
package li.yapp.sdk.core.domain.entity

import android.net.Uri
import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLContent

sealed interface Icon {
    val filterType: YLContent.Filter
    data class Web(
        val uri: Uri,
        override val filterType: YLContent.Filter = YLContent.Filter.COLOR) : Icon

    data class Resource(
        @DrawableRes val resId: Int,
        override val filterType: YLContent.Filter = YLContent.Filter.COLOR
    ) : Icon

    /**
     * Only None defaults to no filter; Web and Resource default to COLOR.
     */
    data object None : Icon {
        override val filterType: YLContent.Filter = YLContent.Filter.NONE
    }
}
