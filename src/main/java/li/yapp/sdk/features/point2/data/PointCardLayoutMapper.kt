/*
 * Builds the point card screen's layout from its parsed JSON in one pass: top-level settings
 * first, then the card, then each group's components. Every color string goes through parseColor
 * with a default for its field, and unknown choice strings fall back to a default value. Component
 * sizes are scaled by sizeFactor. Padding is also multiplied by density and truncated to whole px,
 * while text sizes stay in sp. The result carries errorMessage and isCache as given, and is null
 * only for an authenticated answer without a card.
 */
package li.yapp.sdk.features.point2.data

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance
import li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.LinkStyle

/**
 * Turns the point card JSON into the layout shown on screen. Sizes in the JSON are in dp for a
 * 300 dp wide card: they are scaled by sizeFactor (card width / 300 dp) and turned into px with
 * density where the view needs px.
 */
object PointCardLayoutMapper {

    /**
     * Null when an authenticated JSON has no card, so there is nothing to show; a not-logged-in
     * answer needs none, as only its login page is shown.
     */
    fun mapToEntity(
        json: YLPointCardJSON,
        errorMessage: String,
        isCache: Boolean,
        sizeFactor: Float,
        density: Float,
    ): PointCardLayout? {
        // Three cases. If a card is present it is used, whatever authentication says. If there is
        // no card and the answer is authenticated, null is returned. If there is no card and the
        // answer is not authenticated, an empty Card is used, so background, cookies and authInfo
        // still reach the screen.
        val card = json.card ?: if (json.authentication) return null else YLPointCardJSON.Card()
        // Missing or bad colors default to white for the background, close button and card. A
        // design other than landscape or hybrid, empty included, gives PORTRAIT. Without a
        // barcode, barcode is null and its area's corner radius is 0. authInfo is set only when
        // authentication is false.
        return PointCardLayout(
            screenTracking = PointCardLayout.ScreenTracking(json.screenName),
            appearance = BackgroundAppearance(
                color = parseColor(json.background.color, Color.WHITE),
                imageUrls = json.background.imageUrls,
                movieUrl = json.background.movieUrl,
            ),
            closeButton = PointCardLayout.CloseButton(
                PointCardLayout.CloseButtonAppearance(parseColor(json.closeButtonColor, Color.WHITE))
            ),
            entry = PointCardLayout.Entry(
                appearance = EntryAppearance(
                    color = parseColor(card.color, Color.WHITE),
                    cornerRadius = card.cornerRadius,
                    elevation = card.elevation,
                    imageUrl = card.imageUrl,
                    blur = card.blur,
                    glitter = card.glitter,
                ),
                cardDesign = when (card.design) {
                    "landscape" -> CardDesign.LANDSCAPE
                    "hybrid" -> CardDesign.HYBRID
                    else -> CardDesign.PORTRAIT
                },
                barcodeContent = PointCardLayout.BarcodeContent(
                    BarcodeAppearance(card.barcode?.cornerRadius ?: 0f)
                ),
                barcode = card.barcode?.let {
                    // it.code feeds both the code type lookup and pinCode; showCode becomes
                    // pinCodeVisibility.
                    PointCardLayout.Barcode(apiStringToCodeType(it.type, it.code), it.code, it.showCode)
                },
                groups = card.groups.map { group ->
                    PointCardLayout.Group(group.components.mapNotNull { mapComponent(it, sizeFactor, density) })
                },
            ),
            cookies = json.cookies.map { PointCardLayout.Cookie(it.url, it.value) },
            errorMessage = errorMessage,
            isCache = isCache,
            authInfo = if (json.authentication) null else PointCardLayout.AuthInfo(json.loginUrl, json.loginMimeType),
        )
    }

    /** Unknown component types are left out. */
    private fun mapComponent(
        json: YLPointCardJSON.Component,
        sizeFactor: Float,
        density: Float,
    ): PointCardLayout.Component? {
        // Link, tracking, padding and text look are built for every component before its type is
        // checked. A linkStyle other than full_screen or bottom_sheet, empty included, gives
        // DEFAULT.
        val link = PointCardLayout.Link(
            json.url,
            when (json.linkStyle) {
                "full_screen" -> LinkStyle.FULL_SCREEN
                "bottom_sheet" -> LinkStyle.BOTTOM_SHEET
                else -> LinkStyle.DEFAULT
            },
        )
        val eventTracking = PointCardLayout.EventTracking(json.eventCategory, json.eventAction, json.eventLabel)
        // Always four entries: missing ones are 0 and entries past the fourth are ignored.
        // Example: padding [8, 4], sizeFactor 1.2 and density 2.625 give 25.2 and 12.6, which
        // toInt truncates to [25, 12, 0, 0].
        val padding = (0 until 4).map { (json.padding.getOrElse(it) { 0f } * sizeFactor * density).toInt() }
        val componentAppearance = PointCardLayout.ComponentAppearance(json.imageUrl, padding)
        // Defaults to black; shared by the row's text appearance and a gauge's labels.
        val textColor = parseColor(json.textColor, Color.BLACK)
        // Size is scaled by sizeFactor only and stays in sp, with no density. Example: textSize 14
        // with sizeFactor 1.2 gives 16.8. An align other than center or right gives START.
        val textAppearance = PointCardLayout.TextAppearance(
            color = textColor,
            size = json.textSize * sizeFactor,
            style = if (json.bold) Typeface.BOLD else Typeface.NORMAL,
            align = when (json.align) {
                "center" -> Gravity.CENTER_HORIZONTAL
                "right" -> Gravity.END
                else -> Gravity.START
            },
        )
        // A type other than text, point or gauge yields null, which mapNotNull in mapToEntity
        // drops from the group.
        return when (json.type) {
            "text" -> PointCardLayout.TextComponent(
                text = json.text,
                link = link,
                eventTracking = eventTracking,
                componentAppearance = componentAppearance,
                textAppearance = textAppearance,
            )
            "point" -> PointCardLayout.PointComponent(
                text = json.text,
                unit = json.unit,
                unitFontSize = json.unitFontSize * sizeFactor,
                link = link,
                eventTracking = eventTracking,
                componentAppearance = componentAppearance,
                textAppearance = textAppearance,
            )
            "gauge" -> {
                // Example: min 0, max 500 and value 120 give 120 / 500 = 0.24; value 600 gives
                // 1.2, which is clamped to 1.
                val range = json.max - json.min
                // When max is not above min, as when both are left at 0, progress is 0 instead of
                // dividing by zero or by a negative range.
                val progress = if (range > 0f) ((json.value - json.min) / range).coerceIn(0f, 1f) else 0f
                // The min and max labels go through formatValue, so 500.0 shows as 500. textSize
                // repeats the scaled text size as Sp, and the bar defaults to light gray behind
                // black.
                PointCardLayout.GaugeComponent(
                    text = json.text,
                    progress = progress,
                    gauge = PointCardLayout.Gauge(
                        hasAnimation = json.gaugeAnimation,
                        barBackgroundColor = parseColor(json.gaugeBackgroundColor, Color.LTGRAY),
                        barForegroundColor = parseColor(json.gaugeColor, Color.BLACK),
                        minValue = formatValue(json.min),
                        maxValue = formatValue(json.max),
                        textColor = textColor,
                        textSize = Sp(json.textSize * sizeFactor),
                        textFontWeight = if (json.bold) FontWeight.Bold else FontWeight.Normal,
                    ),
                    link = link,
                    eventTracking = eventTracking,
                    componentAppearance = componentAppearance,
                    textAppearance = textAppearance,
                )
            }
            else -> null
        }
    }

    /** 100.0 is shown as "100", 2.5 as "2.5". */
    private fun formatValue(value: Float): String =
        if (value % 1f == 0f) value.toLong().toString() else value.toString()

    /** A missing or malformed color keeps the default. */
    private fun parseColor(value: String, default: Int): Int =
        runCatching { Color.parseColor(value) }.getOrDefault(default)
}
