/*
 * Top-level functions named after item blueprint classes, each of which builds a complete preview
 * blueprint with no arguments. The class constructors need arguments, so a no-argument call such
 * as HorizontalItemAViewBlueprint() resolves to the function here. All the functions draw on the
 * same private defaults for text, image, background, border, disclosure indicator and event
 * tracking. Changing one of those defaults therefore changes every preview that uses it.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Image

/*
 * Default blueprints the item previews build with no arguments: a plain white card with black
 * 14sp text, no image, no border, no accessories, no disclosure indicator and no action.
 */

private val previewText = Text(Font(Color.BLACK, 14.sp, 0), 0, Text.Align.START)

/**
 * Shared image style. The horizontal items take it through copy(width = 0.3f), which gives a new
 * value and leaves this one, with width 1f, for ImageItemA.
 */
private val previewImageAppearance = ImageAppearance(
    width = 1f,
    aspectRatio = Ratio(16f, 9f),
    trimType = ImageAppearance.TrimType.Circumscribed,
    cornerRadius = 0.dp,
    positionVertical = VerticalAlignment.Center,
    errorContent = ImageAppearance.ErrorContent.NoImage,
    errorContentBackgroundColor = Color.LTGRAY,
)

/**
 * Shared white background, passed unchanged to every function.
 */
private val previewBackground = Background(Color.WHITE, Uri.EMPTY)

/**
 * Transparent border with RectDp.EMPTY, shared by every default.
 */
private val previewBorder = Border(Color.TRANSPARENT, RectDp.EMPTY)

private val previewDisclosureIndicator = DisclosureIndicatorAppearance(
    position = DisclosureIndicatorAppearance.Position.NONE,
    image = Uri.EMPTY,
    iconColor = DisclosureIndicatorAppearance.IconColor.Original,
    size = 0.dp,
    margin = 0.dp,
)

/**
 * One instance, shared as actionEventTracking by every function.
 */
private val previewEventTracking = EventAnalytics("", "", "")

/**
 * A single text beside a 0.3f-wide image at START. Padding is 8.dp on all four sides, while the
 * text margin puts 8.dp in its first component only.
 */
fun HorizontalItemAViewBlueprint(): HorizontalItemAViewBlueprint = HorizontalItemAViewBlueprint(
    image = Image.EMPTY,
    imageAppearance = previewImageAppearance.copy(width = 0.3f),
    text = "Text",
    textAppearance = previewText,
    margin = RectDp.EMPTY,
    padding = RectDp(8.dp, 8.dp, 8.dp, 8.dp),
    imageViewMargin = RectDp.EMPTY,
    imageViewPosition = HorizontalItemImagePosition.START,
    textViewMargin = RectDp(8.dp, 0.dp, 0.dp, 0.dp),
    elevation = 0.dp,
    background = previewBackground,
    border = previewBorder,
    cornerRadius = 0.dp,
    disclosureIndicator = previewDisclosureIndicator,
    contentsAccessories = listOf(),
    imageAccessories = listOf(),
    textAccessories = listOf(),
    action = Action.EMPTY,
    actionEventTracking = previewEventTracking,
)

/**
 * Same frame as HorizontalItemA, but with two texts. The margin of text 2 adds 4.dp in its second
 * component compared with text 1.
 */
fun HorizontalItemBViewBlueprint(): HorizontalItemBViewBlueprint = HorizontalItemBViewBlueprint(
    image = Image.EMPTY,
    imageAppearance = previewImageAppearance.copy(width = 0.3f),
    text1 = "Text 1",
    text1Appearance = previewText,
    text2 = "Text 2",
    text2Appearance = previewText,
    margin = RectDp.EMPTY,
    padding = RectDp(8.dp, 8.dp, 8.dp, 8.dp),
    imageViewMargin = RectDp.EMPTY,
    imageViewPosition = HorizontalItemImagePosition.START,
    textView1Margin = RectDp(8.dp, 0.dp, 0.dp, 0.dp),
    textView2Margin = RectDp(8.dp, 4.dp, 0.dp, 0.dp),
    elevation = 0.dp,
    background = previewBackground,
    border = previewBorder,
    cornerRadius = 0.dp,
    disclosureIndicator = previewDisclosureIndicator,
    contentsAccessories = listOf(),
    imageAccessories = listOf(),
    textAccessories = listOf(),
    action = Action.EMPTY,
    actionEventTracking = previewEventTracking,
)

/**
 * Extends HorizontalItemB with a third text whose margin matches that of text 2, RectDp(8.dp,
 * 4.dp, 0.dp, 0.dp).
 */
fun HorizontalItemCViewBlueprint(): HorizontalItemCViewBlueprint = HorizontalItemCViewBlueprint(
    image = Image.EMPTY,
    imageAppearance = previewImageAppearance.copy(width = 0.3f),
    text1 = "Text 1",
    text1Appearance = previewText,
    text2 = "Text 2",
    text2Appearance = previewText,
    text3 = "Text 3",
    text3Appearance = previewText,
    margin = RectDp.EMPTY,
    padding = RectDp(8.dp, 8.dp, 8.dp, 8.dp),
    imageViewMargin = RectDp.EMPTY,
    imageViewPosition = HorizontalItemImagePosition.START,
    textView1Margin = RectDp(8.dp, 0.dp, 0.dp, 0.dp),
    textView2Margin = RectDp(8.dp, 4.dp, 0.dp, 0.dp),
    textView3Margin = RectDp(8.dp, 4.dp, 0.dp, 0.dp),
    elevation = 0.dp,
    background = previewBackground,
    border = previewBorder,
    cornerRadius = 0.dp,
    disclosureIndicator = previewDisclosureIndicator,
    contentsAccessories = listOf(),
    imageAccessories = listOf(),
    textAccessories = listOf(),
    action = Action.EMPTY,
    actionEventTracking = previewEventTracking,
)

/**
 * Image only, at the default width of 1f and a Ratio(16f, 9f), with no padding, unlike the 8.dp
 * padding of the other defaults.
 */
fun ImageItemAViewBlueprint(): ImageItemAViewBlueprint = ImageItemAViewBlueprint(
    image = Image.EMPTY,
    imageAppearance = previewImageAppearance,
    margin = RectDp.EMPTY,
    padding = RectDp.EMPTY,
    elevation = 0.dp,
    background = previewBackground,
    border = previewBorder,
    cornerRadius = 0.dp,
    imageAccessories = listOf(),
    action = Action.EMPTY,
    actionEventTracking = previewEventTracking,
)

/**
 * Text only: it has no image or imageAccessories parameter, 8.dp padding on every side and an
 * empty text margin.
 */
fun TextItemAViewBlueprint(): TextItemAViewBlueprint = TextItemAViewBlueprint(
    text = "Text",
    textAppearance = previewText,
    margin = RectDp.EMPTY,
    padding = RectDp(8.dp, 8.dp, 8.dp, 8.dp),
    textViewMargin = RectDp.EMPTY,
    elevation = 0.dp,
    background = previewBackground,
    border = previewBorder,
    cornerRadius = 0.dp,
    disclosureIndicator = previewDisclosureIndicator,
    contentsAccessories = listOf(),
    action = Action.EMPTY,
    actionEventTracking = previewEventTracking,
)
