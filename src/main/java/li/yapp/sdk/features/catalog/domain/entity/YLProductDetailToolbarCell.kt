/*
 * Models one toolbar button on a product detail screen, derived from a single link. A link title
 * ending in ".png" gives an icon button with no label, mapping known file names to drawables and
 * any other name to 0. Any other title becomes a visible text label with the icon gone. Clicks go
 * to the optional callback, chosen by the link's href.
 */
package li.yapp.sdk.features.catalog.domain.entity

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

data class YLProductDetailToolbarCell(
    val entryTitle: String,
    val link: YLLink,
    val iconColor: Int,
    val callback: Callback?
) {
    @get:DrawableRes
    val resId: Int = if (link.title.endsWith(".png")) {
        when (link.title) {
            "ico_facebook.png" -> R.drawable.ico_facebook
            "ico_rss.png" -> R.drawable.ico_rss
            "ico_twitter.png" -> R.drawable.ico_twitter
            "18-envelope.png" -> R.drawable.ico_18_envelope
            "75-phone.png" -> R.drawable.ico_75_phone
            "80-shopping-cart.png" -> R.drawable.ico_80_shopping_cart
            "71-compass.png" -> R.drawable.ico_71_compass
            else -> 0
        }
    } else {
        0
    }

    val text: String = if (link.title.endsWith(".png")) {
        ""
    } else {
        link.title
    }

    val iconVisibility: Int = if (link.title.endsWith(".png")) {
        View.VISIBLE
    } else {
        View.GONE
    }

    val labelVisibility: Int = if (link.title.endsWith(".png")) {
        View.GONE
    } else {
        View.VISIBLE
    }

    /**
     * A "tel:" href calls openTel, a "mailto:" href calls openMail, and anything else calls
     * openWeb; with a null callback a click does nothing.
     */
    fun onClickItem(view: View) {
        when {
            link.href.startsWith("tel:") -> {
                callback?.openTel(view.context, link, entryTitle)
            }
            link.href.startsWith("mailto:") -> {
                callback?.openMail(link, entryTitle)
            }
            else -> {
                callback?.openWeb(link, entryTitle)
            }
        }
    }

    interface Callback {
        fun openTel(context: Context, link: YLLink, label: String)
        fun openMail(link: YLLink, label: String)
        fun openWeb(link: YLLink, label: String)
    }
}
