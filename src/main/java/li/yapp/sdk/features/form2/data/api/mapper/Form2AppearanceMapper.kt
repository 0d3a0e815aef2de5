/*
 * Every method here accepts null and falls back to a default, so a missing look never fails. The
 * usual order is to merge a component's look with the shared look first, then pass the merged
 * style's parts to text, shape, margin and the rest. Each mapper makes its own instance, and pixel
 * sizes depend on the screen density read when that instance is built.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.content.Context
import android.graphics.Color
import android.net.Uri
import java.util.EnumSet
import kotlin.math.roundToInt
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * Turns the looks of the form JSON into appearances: colours are parsed, dp become pixels, and
 * whatever is left out gets the default look.
 */
internal class Form2AppearanceMapper(context: Context) {

    /**
     * Read once at construction; at density 2.0, 8dp becomes 16px.
     */
    private val density = context.resources.displayMetrics.density

    /**
     * Null counts as 0, and the result rounds to the nearest pixel, so 1.3dp at density 1.5 (1.95)
     * gives 2.
     */
    fun px(dp: Float?): Int = ((dp ?: 0f) * density).roundToInt()

    /**
     * Color.parseColor throws on strings it can't read, and runCatching turns that into the
     * default, so an unreadable colour and a missing one look the same.
     */
    fun color(value: String?, default: Int): Int =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

    /**
     * Each field falls back to the given default on its own: JSON with only size 14 keeps the
     * default's colour, weight and alignment.
     */
    fun text(json: FormLayoutInfoJSON.Text?, default: TextAppearance = DEFAULT_TEXT): TextAppearance = TextAppearance(
        color = color(json?.color, default.color),
        size = json?.size ?: default.size,
        weight = when (json?.weight) {
            "bold" -> TextAppearance.Weight.Bold
            "regular" -> TextAppearance.Weight.Regular
            else -> default.weight
        },
        align = align(json?.align, default.align),
    )

    fun align(value: String?, default: TextAppearance.Align): TextAppearance.Align = when (value) {
        "left" -> TextAppearance.Align.Left
        "center" -> TextAppearance.Align.Center
        "right" -> TextAppearance.Align.Right
        else -> default
    }

    /**
     * A missing line has width 0 and a transparent colour.
     */
    fun line(json: FormLayoutInfoJSON.Line?): LineAppearance =
        LineAppearance(px(json?.width), color(json?.color, Color.TRANSPARENT))

    fun shape(json: FormLayoutInfoJSON.Shape?, defaultBackgroundColor: Int = Color.TRANSPARENT): BackgroundShapeAppearance {
        val radius = json?.cornerRadius ?: 0f
        // Null when no corner list is given, which the branches below treat differently from an
        // empty list.
        val corners = json?.corners?.mapNotNull {
            when (it) {
                "top_left" -> BackgroundShapeAppearance.Corner.TopLeft
                "top_right" -> BackgroundShapeAppearance.Corner.TopRight
                "bottom_right" -> BackgroundShapeAppearance.Corner.BottomRight
                "bottom_left" -> BackgroundShapeAppearance.Corner.BottomLeft
                else -> null
            }
        }
        return BackgroundShapeAppearance(
            backgroundColor = color(json?.backgroundColor, defaultBackgroundColor),
            border = line(json?.border),
            cornerRadius = if (json?.cornerRadiusUnit == "percent") {
                // Percent radii are kept as given; other radii are dp turned into pixels, so 4dp
                // at density 3 gives 12.
                BackgroundShapeAppearance.CornerRadius.Percent(radius)
            } else {
                BackgroundShapeAppearance.CornerRadius.Pixel(px(radius).toFloat())
            },
            corners = if (corners == null) {
                // No list means all four corners are rounded.
                EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java)
            } else if (corners.isEmpty()) {
                // An empty list, or one holding only unknown names, rounds no corner. This branch
                // is also needed because EnumSet.copyOf throws on an empty collection.
                EnumSet.noneOf(BackgroundShapeAppearance.Corner::class.java)
            } else {
                EnumSet.copyOf(corners)
            },
            underline = line(json?.underline),
            highlightStroke = line(json?.highlightBorder),
        )
    }

    /**
     * Margins have only a top and a bottom.
     */
    fun margin(json: FormLayoutInfoJSON.Spacing?): MarginAppearance =
        MarginAppearance(px(json?.top), px(json?.bottom))

    fun padding(json: FormLayoutInfoJSON.Spacing?): PaddingAppearance =
        PaddingAppearance(px(json?.left), px(json?.top), px(json?.right), px(json?.bottom))

    /**
     * The icon background falls back to the default error colour, not to the resolved error text
     * colour.
     */
    fun error(json: FormLayoutInfoJSON.Error?): ErrorAppearance = ErrorAppearance(
        text = text(json?.text, DEFAULT_ERROR_TEXT),
        background = shape(json?.background),
        iconBackgroundColor = color(json?.iconBackgroundColor, DEFAULT_ERROR_TEXT.color),
        iconColor = color(json?.iconColor, Color.WHITE),
    )

    /**
     * An empty icon URL becomes null rather than an empty Uri.
     */
    fun button(json: FormLayoutInfoJSON.Button?, defaultText: TextAppearance = DEFAULT_TEXT): ButtonAppearance = ButtonAppearance(
        text = text(json?.text, defaultText),
        background = shape(json?.background),
        iconUrl = json?.iconUrl?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) },
    )

    /**
     * Without a border in the JSON, a 1dp line of a fixed colour is used; the knob's fill defaults
     * to the secondary text colour.
     */
    fun bottomSheet(json: FormLayoutInfoJSON.BottomSheet?): BottomSheetAppearance = BottomSheetAppearance(
        backgroundColor = color(json?.backgroundColor, Color.WHITE),
        text = text(json?.text),
        secondaryText = text(json?.secondaryText, DEFAULT_SECONDARY_TEXT),
        selectedTextColor = color(json?.selectedTextColor, DEFAULT_ACCENT),
        selectedTabBackground = color(json?.selectedTabBackgroundColor, Color.TRANSPARENT),
        border = line(json?.border ?: FormLayoutInfoJSON.Line(1f, "#1F000000")),
        knob = shape(json?.knob, DEFAULT_SECONDARY_TEXT.color),
        empty = BottomSheetAppearance.Empty(
            text = text(json?.emptyText, DEFAULT_SECONDARY_TEXT),
            button = button(json?.emptyButton),
        ),
    )

    /**
     * The component's own look, with what it leaves out taken from the form's shared look.
     */
    fun merge(
        own: FormLayoutInfoJSON.ComponentStyle?,
        shared: FormLayoutInfoJSON.ComponentStyle?,
    ): FormLayoutInfoJSON.ComponentStyle {
        // Never returns null: with no own look the shared look is used, or an empty style when
        // both are missing.
        if (own == null) return shared ?: FormLayoutInfoJSON.ComponentStyle()
        if (shared == null) return own
        // Merged field by field and only one level deep. An own text that sets only a colour
        // replaces the whole shared text, so its size comes from the text default, not from the
        // shared look.
        return FormLayoutInfoJSON.ComponentStyle(
            margin = own.margin ?: shared.margin,
            padding = own.padding ?: shared.padding,
            elementPadding = own.elementPadding ?: shared.elementPadding,
            text = own.text ?: shared.text,
            itemTitle = own.itemTitle ?: shared.itemTitle,
            groupText = own.groupText ?: shared.groupText,
            placeholderTextColor = own.placeholderTextColor ?: shared.placeholderTextColor,
            textTintColor = own.textTintColor ?: shared.textTintColor,
            iconTintColor = own.iconTintColor ?: shared.iconTintColor,
            background = own.background ?: shared.background,
            backgroundTint = own.backgroundTint ?: shared.backgroundTint,
            backgroundEffect = own.backgroundEffect ?: shared.backgroundEffect,
            placeholderBackground = own.placeholderBackground ?: shared.placeholderBackground,
            placeholderIconUrl = own.placeholderIconUrl ?: shared.placeholderIconUrl,
            clearButtonColor = own.clearButtonColor ?: shared.clearButtonColor,
            clearButtonEnabled = own.clearButtonEnabled ?: shared.clearButtonEnabled,
            error = own.error ?: shared.error,
            bottomSheet = own.bottomSheet ?: shared.bottomSheet,
        )
    }

    /**
     * Defaults for values the JSON leaves out. The hex literals are too large for Int, so they are
     * Long, and toInt keeps their bits as an ARGB colour.
     */
    companion object {
        const val DEFAULT_ACCENT = 0xFF2196F3.toInt()
        val DEFAULT_TEXT = TextAppearance(0xDE000000.toInt(), 16f, TextAppearance.Weight.Regular, TextAppearance.Align.Left)
        val DEFAULT_SECONDARY_TEXT = TextAppearance(0x8A000000.toInt(), 12f, TextAppearance.Weight.Regular, TextAppearance.Align.Left)
        val DEFAULT_ERROR_TEXT = TextAppearance(0xFFE53935.toInt(), 12f, TextAppearance.Weight.Regular, TextAppearance.Align.Left)
    }
}
