package li.yapp.sdk.core.domain.entity

import android.net.Uri
import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLContent

/**
 * A button of the tab bar, the navigation bar or the more menu: its title, icon, and where it
 * leads.
 */
data class NavigationItem(
    val type: Type,
    val title: String,
    val icon: Icon,
    val destination: Destination,
) {
    enum class Type {
        /** An item that opens its destination. */
        Normal,

        /** The tab that opens the more menu. */
        More,
    }

    sealed class Icon {
        /** Whether the icon is tinted with the theme color. */
        abstract val filterType: YLContent.Filter

        /** An icon loaded from url (selectedUrl while its tab is selected). */
        data class Web(
            val url: String,
            val selectedUrl: String,
            override val filterType: YLContent.Filter,
        ) : Icon()

        /** An icon of the app's resources. */
        data class Resource(
            @DrawableRes val resId: Int,
            override val filterType: YLContent.Filter,
        ) : Icon()
    }

    /** Where the item leads: the url, the MIME type of what is there, and the link's rel. */
    data class Destination(
        val url: Uri,
        val mimeType: String,
        val rel: String,
    )
}
