/*
 * Immutable model of the point card screen, filled by PointCardLayoutMapper. The top level holds
 * the background, close button, cookies, error state and optional login info. Entry holds the card
 * look, design, optional barcode and groups of component rows. Components form a sealed set of
 * text, point and gauge rows that all carry a link, tracking, row look and text look, so a when
 * over Component covers all three. Every field has a default, so PointCardLayout() describes a
 * white background and a portrait card with no barcode, rows or login info.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color
import android.view.Gravity
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.LinkStyle

/**
 * Everything the point card screen shows, built from the server's JSON by PointCardLayoutMapper.
 * isCache tells that it came from the saved copy because the server could not be used;
 * errorMessage is the server's message, if any.
 */
data class PointCardLayout(
    val screenTracking: ScreenTracking = ScreenTracking(),
    val appearance: BackgroundAppearance = BackgroundAppearance(),
    val closeButton: CloseButton = CloseButton(),
    val entry: Entry = Entry(),
    val cookies: List<Cookie> = emptyList(),
    val errorMessage: String = "",
    val isCache: Boolean = false,
    val authInfo: AuthInfo? = null,
) {
    /** Set when the member is not logged in: the login page to open. */
    data class AuthInfo(val loginUrl: String = "", val mimeType: String = "text/html")

    /**
     * Taken from the JSON's screen_name; empty by default.
     */
    data class ScreenTracking(val name: String = "")

    /**
     * Holds the close button color, which is white unless the JSON gives one that parses.
     */
    data class CloseButton(val appearance: CloseButtonAppearance = CloseButtonAppearance())

    data class CloseButtonAppearance(val color: Int = Color.WHITE)

    /** A cookie the page sets for url (value is the "name=value; ..." cookie string). */
    data class Cookie(val url: String, val value: String)

    /** The card: its look, its design, its barcode and the groups of rows on it. */
    data class Entry(
        val appearance: EntryAppearance = EntryAppearance(),
        val cardDesign: CardDesign = CardDesign.PORTRAIT,
        val barcodeContent: BarcodeContent = BarcodeContent(),
        val barcode: Barcode? = null,
        val groups: List<Group> = emptyList(),
    )

    /**
     * Present even when barcode is null, so the barcode area's look always has a value.
     */
    data class BarcodeContent(val appearance: BarcodeAppearance = BarcodeAppearance())

    /** The member's code, drawn as type; pinCodeVisibility shows the digits under it. */
    data class Barcode(
        val type: CodeType = CodeType.UNKNOWN,
        val pinCode: String = "",
        val pinCodeVisibility: Boolean = false,
    )

    /**
     * Components in JSON order; the mapper has already removed unknown types.
     */
    data class Group(val components: List<Component> = emptyList())

    /** Where a row leads when tapped; an empty url is not clickable. */
    data class Link(
        val url: String = "",
        val style: LinkStyle = LinkStyle.DEFAULT,
    )

    /** Analytics event sent when a row is tapped. */
    data class EventTracking(
        val category: String = "",
        val action: String = "",
        val label: String = "",
    )

    /** Row look: background image and padding (left, top, right, bottom in px). */
    data class ComponentAppearance(
        val imageUrl: String = "",
        val padding: List<Int> = listOf(0, 0, 0, 0),
    )

    /** Text look: color, size in sp, Typeface style and Gravity alignment. */
    data class TextAppearance(
        val color: Int = Color.BLACK,
        val size: Float = 14f,
        val style: Int = Typeface.NORMAL,
        val align: Int = Gravity.START,
    )

    /** One row of a group: a text, a point count or a gauge. */
    sealed class Component {
        // Every row kind supplies these five, so link handling, tracking, padding and text styling
        // work the same way for text, point and gauge rows.
        abstract val link: Link
        abstract val eventTracking: EventTracking
        abstract val componentAppearance: ComponentAppearance
        abstract val textAppearance: TextAppearance
        abstract val text: String

        // False for empty text, for example a component whose JSON had no text.
        val hasText: Boolean
            get() = text.isNotEmpty()
    }

    /**
     * Plain text row built for the JSON type text; textVisibility defaults to VISIBLE.
     */
    data class TextComponent(
        override val text: String = "",
        override val link: Link = Link(),
        override val eventTracking: EventTracking = EventTracking(),
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        override val textAppearance: TextAppearance = TextAppearance(),
        val textVisibility: Int = android.view.View.VISIBLE,
    ) : Component()

    /** A point count with its unit ("120" "pt"), the unit drawn at unitFontSize sp. */
    data class PointComponent(
        override val text: String = "",
        val unit: String = "",
        val unitFontSize: Float = 10f,
        override val link: Link = Link(),
        override val eventTracking: EventTracking = EventTracking(),
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        override val textAppearance: TextAppearance = TextAppearance(),
        val textVisibility: Int = android.view.View.VISIBLE,
    ) : Component()

    /** A progress bar; progress is 0.0 to 1.0. */
    data class GaugeComponent(
        override val text: String = "",
        val progress: Float = 0f,
        val gauge: Gauge = Gauge(),
        override val link: Link = Link(),
        override val eventTracking: EventTracking = EventTracking(),
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        override val textAppearance: TextAppearance = TextAppearance(),
    ) : Component()

    /** Look of a gauge: bar height and spacing, corner radius in percent, min/max labels. */
    data class Gauge(
        val hasAnimation: Boolean = false,
        val textPosition: TextPosition = TextPosition.Below,
        val barHeight: Dp = 8.dp,
        val cornerRadiusPercent: Float = 50f,
        val spacing: Dp = 4.dp,
        val barBackgroundColor: Int = Color.LTGRAY,
        val barForegroundColor: Int = Color.BLACK,
        val minValue: String = "",
        val maxValue: String = "",
        val textColor: Int = Color.BLACK,
        val textSize: Sp = Sp(12f),
        val textFontWeight: FontWeight = FontWeight.Normal,
    ) {
        // Where the min and max labels sit around the bar. Below is the default, and the mapper
        // leaves it unchanged.
        enum class TextPosition { Above, Below, None }
    }
}
