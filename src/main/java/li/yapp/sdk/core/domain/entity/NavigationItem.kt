package li.yapp.sdk.core.domain.entity

import android.content.ContentResolver
import android.net.Uri
import androidx.annotation.DrawableRes
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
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

    /** What a navigation bar button does: CLOSE and MENU close the screen, the others open [routeUri]. */
    enum class ItemType {
        NORMAL,
        MORE,
        CLOSE,
        MENU,
    }

    /** The item's kind; a Normal item that links to the close action is a CLOSE button. */
    val itemType: ItemType
        get() = when {
            type == Type.More -> ItemType.MORE
            destination.url.pathSegments.takeLast(2) == listOf("action", "close") -> ItemType.CLOSE
            else -> ItemType.NORMAL
        }

    /** The uri the item leads to, or null when it has none. */
    val routeUri: Uri?
        get() = destination.url.takeUnless { it == Uri.EMPTY }

    sealed class Icon {
        /** Whether the icon is tinted with the theme color. */
        abstract val filterType: YLContent.Filter

        /** The uri the icon image is loaded from. */
        abstract val uri: Uri

        /** An icon loaded from url (selectedUrl while its tab is selected). */
        data class Web(
            val url: String,
            val selectedUrl: String,
            override val filterType: YLContent.Filter,
        ) : Icon() {
            override val uri: Uri
                get() = Uri.parse(url)
        }

        /** An icon of the app's resources. */
        data class Resource(
            @DrawableRes val resId: Int,
            override val filterType: YLContent.Filter,
        ) : Icon() {
            // The app's resources (which also resolve the framework's ids) are reached under the
            // installed app's package name, which an embedding app may set apart from the package
            // of the SDK's R class; that package stands in only before the application is created.
            override val uri: Uri
                get() = Uri.parse(
                    "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${BaseApplication.getApplication()?.packageName ?: R::class.java.name.substringBeforeLast('.')}/$resId"
                )
        }
    }

    /** Where the item leads: the url, the MIME type of what is there, and the link's rel. */
    data class Destination(
        val url: Uri,
        val mimeType: String,
        val rel: String,
    )
}
