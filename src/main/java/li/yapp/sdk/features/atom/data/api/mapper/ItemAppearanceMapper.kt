/*
 * Turns the flat string map of one item's appearance into the typed appearance entity for one item
 * layout. Every mapTo function builds its entity the same way. The shared frame (background,
 * border, margin, padding, corner radius, elevation) comes from the injected background and border
 * mappers and the local helpers. Each layout then adds its own image, texts, card overlay or video
 * settings through the image, text and disclosure indicator mappers. The class holds nothing but
 * those injected mappers, so the functions can be called in any order, and each reads only the map
 * it is given.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance

/**
 * アイテムのappearanceをパースする
 *
 * Every key is read unprefixed from the item's appearance map: the frame ("margin", "padding",
 * "radius", "shadow.elevation", background and border), the image ("image.*"), the texts
 * ("text1.*", "text2.*", "text3.*"; single-text items read "text1.*" too) and the disclosure
 * indicator.
 */
class ItemAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val imageMapper: ImageAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
    private val disclosureIndicatorMapper: DisclosureIndicatorAppearanceMapper,
) : AppearanceMapper {

    /**
     * Reads a float from the key and wraps it in Dp. For example, "radius" = "8" gives Dp(8.0) and
     * a missing key gives Dp(0). A value that is not a number makes toFloat throw
     * NumberFormatException, so only a missing key falls back to zero.
     */
    private fun Map<String, String>.dp(key: String): Dp = Dp(this[key]?.toFloat() ?: 0.0F)

    /**
     * Only the exact value "right" gives END. Anything else gives START, including a missing key,
     * "left" or "Right" with a capital letter. Shared by the three horizontal layouts.
     */
    private fun Map<String, String>.horizontalImagePosition(): HorizontalItemImagePosition =
        when (this["image.position"]) {
            "right" -> HorizontalItemImagePosition.END
            else -> HorizontalItemImagePosition.START
        }

    /**
     * Only the exact value "bottom" gives BOTTOM, and a missing key or any other value gives TOP.
     * Used by vertical layouts A to C, the ones that have an image.
     */
    private fun Map<String, String>.verticalImagePosition(): VerticalItemImagePosition =
        when (this["image.position"]) {
            "bottom" -> VerticalItemImagePosition.BOTTOM
            else -> VerticalItemImagePosition.TOP
        }

    /**
     * Each end of the overlay falls back to Color.TRANSPARENT when its key is missing, so with
     * neither key set both colours are fully transparent. A present value goes through
     * Color.parseColor, which accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on a string it cannot parse.
     */
    private fun Map<String, String>.overlayColor(): OverlayColor = OverlayColor(
        topColor = this["overlay.topColor"]?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
        bottomColor = this["overlay.bottomColor"]?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
    )

    /**
     * Horizontal A is an image beside one text. The image gets IMAGE_WIDTH_HORIZONTAL as its
     * default width because it shares the row with the text. The single text reads the "text1"
     * keys, although the entity names it text and textMargin.
     */
    fun mapToHorizontalAItemAppearance(map: Map<String, String>) = HorizontalAItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_HORIZONTAL),
        imageMargin = map.getRectDp("image.margin"),
        imagePosition = map.horizontalImagePosition(),
        text = textMapper.mapToText(map, "text1"),
        textMargin = map.getRectDp("text1.margin"),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(map),
    )

    /**
     * Horizontal B is Horizontal A with a second text read from the "text2" keys. Image position
     * and default width are the same as in A.
     */
    fun mapToHorizontalBItemAppearance(map: Map<String, String>) = HorizontalBItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_HORIZONTAL),
        imageMargin = map.getRectDp("image.margin"),
        imagePosition = map.horizontalImagePosition(),
        text1 = textMapper.mapToText(map, "text1"),
        text1Margin = map.getRectDp("text1.margin"),
        text2 = textMapper.mapToText(map, "text2"),
        text2Margin = map.getRectDp("text2.margin"),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(map),
    )

    /**
     * Horizontal C is Horizontal A with three texts, text1 to text3, each with its own margin.
     */
    fun mapToHorizontalCItemAppearance(map: Map<String, String>) = HorizontalCItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_HORIZONTAL),
        imageMargin = map.getRectDp("image.margin"),
        imagePosition = map.horizontalImagePosition(),
        text1 = textMapper.mapToText(map, "text1"),
        text1Margin = map.getRectDp("text1.margin"),
        text2 = textMapper.mapToText(map, "text2"),
        text2Margin = map.getRectDp("text2.margin"),
        text3 = textMapper.mapToText(map, "text3"),
        text3Margin = map.getRectDp("text3.margin"),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(map),
    )

    /**
     * Vertical A gives the image the full width by default (IMAGE_WIDTH_FULL) and places it at TOP
     * or BOTTOM through verticalImagePosition. It has one text, read from the "text1" keys.
     */
    fun mapToVerticalAItemAppearance(map: Map<String, String>) = VerticalAItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_FULL),
        imageMargin = map.getRectDp("image.margin"),
        imagePosition = map.verticalImagePosition(),
        text = textMapper.mapToText(map, "text1"),
        textMargin = map.getRectDp("text1.margin"),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(map),
    )

    /**
     * Vertical B is Vertical A with a second text read from "text2".
     */
    fun mapToVerticalBItemAppearance(map: Map<String, String>) = VerticalBItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_FULL),
        imageMargin = map.getRectDp("image.margin"),
        imagePosition = map.verticalImagePosition(),
        text1 = textMapper.mapToText(map, "text1"),
        text1Margin = map.getRectDp("text1.margin"),
        text2 = textMapper.mapToText(map, "text2"),
        text2Margin = map.getRectDp("text2.margin"),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(map),
    )

    /**
     * Vertical C is Vertical A with three texts, each with its own margin.
     */
    fun mapToVerticalCItemAppearance(map: Map<String, String>) = VerticalCItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_FULL),
        imageMargin = map.getRectDp("image.margin"),
        imagePosition = map.verticalImagePosition(),
        text1 = textMapper.mapToText(map, "text1"),
        text1Margin = map.getRectDp("text1.margin"),
        text2 = textMapper.mapToText(map, "text2"),
        text2Margin = map.getRectDp("text2.margin"),
        text3 = textMapper.mapToText(map, "text3"),
        text3Margin = map.getRectDp("text3.margin"),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(map),
    )

    /**
     * Vertical D has no image, so no "image.*" keys are read. It has two texts in the frame plus
     * the disclosure indicator.
     */
    fun mapToVerticalDItemAppearance(map: Map<String, String>) = VerticalDItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        text1 = textMapper.mapToText(map, "text1"),
        text1Margin = map.getRectDp("text1.margin"),
        text2 = textMapper.mapToText(map, "text2"),
        text2Margin = map.getRectDp("text2.margin"),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(map),
    )

    /**
     * Vertical E is Vertical D with a third text, still without an image.
     */
    fun mapToVerticalEItemAppearance(map: Map<String, String>) = VerticalEItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        text1 = textMapper.mapToText(map, "text1"),
        text1Margin = map.getRectDp("text1.margin"),
        text2 = textMapper.mapToText(map, "text2"),
        text2Margin = map.getRectDp("text2.margin"),
        text3 = textMapper.mapToText(map, "text3"),
        text3Margin = map.getRectDp("text3.margin"),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(map),
    )

    /**
     * Image A is only the frame and a full-width image. It reads no "margin", no text keys and no
     * disclosure indicator, so any such keys in the map are ignored.
     */
    fun mapToImageAItemAppearance(map: Map<String, String>) = ImageAItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_FULL),
    )

    /**
     * Text A is a single text in the frame, read from the "text1" keys, with no image.
     */
    fun mapToTextAItemAppearance(map: Map<String, String>) = TextAItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        text = textMapper.mapToText(map, "text1"),
        textMargin = map.getRectDp("text1.margin"),
        disclosureIndicator = disclosureIndicatorMapper.mapToDisclosureIndicator(map),
    )

    /**
     * The frame comes from the item map; how the videos play is a setting of the block.
     */
    fun mapToVideoAItemAppearance(blockMap: Map<String, String>, map: Map<String, String>) = VideoAItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        videoPlayType = when (blockMap["video.playType"]) {
            "play_one_repeat" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT
            "play_one_sequential" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL
            "play_all_once" -> VideoAItemAppearance.VideoPlayType.PLAY_ALL_ONCE
            "play_all_repeat" -> VideoAItemAppearance.VideoPlayType.PLAY_ALL_REPEAT
            else -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE
        },
        // 16:9 unless the item sets its own ratio; the placeholder image is styled like an image.
        videoAspectRatio = map.getAspectRatio("video.aspectRatio", Ratio(16f, 9f)),
        placeholder = imageMapper.mapToImage(map, "placeholder", IMAGE_WIDTH_FULL),
    )

    /**
     * Card A is a full-width image with one text. The text is placed vertically by
     * "text.position", which is Bottom when the key is missing, and the overlay colours come from
     * overlayColor. Unlike the list layouts, it reads no image margin, image position or
     * disclosure indicator.
     */
    fun mapToCardAItemAppearance(map: Map<String, String>) = CardAItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_FULL),
        text = textMapper.mapToText(map, "text1"),
        textMargin = map.getRectDp("text1.margin"),
        textPosition = map.getVerticalAlignment("text.position", VerticalAlignment.Bottom),
        overlayColor = map.overlayColor(),
    )

    /**
     * Card B is Card A with a second text from "text2". Both texts share the single
     * "text.position" key rather than having a position each.
     */
    fun mapToCardBItemAppearance(map: Map<String, String>) = CardBItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_FULL),
        text1 = textMapper.mapToText(map, "text1"),
        text1Margin = map.getRectDp("text1.margin"),
        text2 = textMapper.mapToText(map, "text2"),
        text2Margin = map.getRectDp("text2.margin"),
        textPosition = map.getVerticalAlignment("text.position", VerticalAlignment.Bottom),
        overlayColor = map.overlayColor(),
    )

    /**
     * Card C is Card A with three texts. All of them are placed by the one "text.position" setting
     * and share one overlay.
     */
    fun mapToCardCItemAppearance(map: Map<String, String>) = CardCItemAppearance(
        background = backgroundMapper.mapToBackground(map),
        border = borderMapper.mapToBorder(map),
        margin = map.getRectDp("margin"),
        padding = map.getRectDp("padding"),
        cornerRadius = map.dp("radius"),
        elevation = map.dp("shadow.elevation"),
        image = imageMapper.mapToImage(map, "image", IMAGE_WIDTH_FULL),
        text1 = textMapper.mapToText(map, "text1"),
        text1Margin = map.getRectDp("text1.margin"),
        text2 = textMapper.mapToText(map, "text2"),
        text2Margin = map.getRectDp("text2.margin"),
        text3 = textMapper.mapToText(map, "text3"),
        text3Margin = map.getRectDp("text3.margin"),
        textPosition = map.getVerticalAlignment("text.position", VerticalAlignment.Bottom),
        overlayColor = map.overlayColor(),
    )

    /**
     * Holds the default image widths passed to imageMapper.mapToImage as its third argument.
     */
    companion object {
        /**
         * Default image width as a fraction of the item: the whole width for vertical and card
         * items, a third beside the texts for horizontal items.
         */
        private const val IMAGE_WIDTH_FULL = 1.0F
        // The value is 0.33, not an exact third. For example, a horizontal item 300 dp wide gives
        // a default image 99 dp wide.
        private const val IMAGE_WIDTH_HORIZONTAL = 0.33F
    }
}
