/*
 * Turns flat maps of dotted keys into the typed appearance of each block kind, with one public
 * method per kind. Backgrounds, borders, texts and buttons go to the injected mappers and are read
 * under a key prefix such as "login" or "linkButton". Rects and alignments come from the
 * AppearanceMapper readers through the map extensions. A missing key falls back to a default, so
 * an empty map still yields a complete appearance. A value that is present but will not parse is
 * handled differently from key to key, as the helpers below show.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance

/**
 * ブロックのappearanceをパースする
 *
 * The block's frame ("margin", "padding", "radius", "shadow.elevation", background, border) is
 * read from the block's map; what the block shows of its item (texts, button, layout of the items)
 * from the item's map.
 */
class BlockAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
    private val buttonMapper: ButtonAppearanceMapper,
    private val imageMapper: ImageAppearanceMapper,
) : AppearanceMapper {

    /**
     * A missing key gives 0 dp, but a present value that is not a number makes toFloat() throw
     * NumberFormatException: "12.5" gives Dp(12.5), while "" or "abc" throws.
     */
    private fun Map<String, String>.dp(key: String): Dp = Dp(this[key]?.toFloat() ?: 0.0F)

    /**
     * Only "true", in any letter case, counts as true; a missing key or any other text, such as
     * "1" or "yes", is false.
     */
    private fun Map<String, String>.flag(key: String): Boolean = this[key].toBoolean()

    /**
     * Unlike the dp values, columnCount tolerates bad input: "3" gives 3 columns, while a missing
     * key or "three" gives 2. The gap is split into "gap.x" and "gap.y", and each is 0 when
     * absent.
     */
    fun mapToGridBlockAppearance(block: Map<String, String>) = GridBlockAppearance(
        background = backgroundMapper.mapToBackground(block),
        border = borderMapper.mapToBorder(block),
        columnCount = block["columnCount"]?.toIntOrNull() ?: 2,
        gap = SizeDp(block.dp("gap.x"), block.dp("gap.y")),
        margin = block.getRectDp("margin"),
        padding = block.getRectDp("padding"),
        cornerRadius = block.dp("radius"),
        elevation = block.dp("shadow.elevation"),
    )

    /**
     * Here the gap is a single dp value. itemWidthFraction comes from the item map and is 0.5 when
     * absent, but a non-numeric "width" throws instead of falling back.
     */
    fun mapToHorizontalScrollAppearance(block: Map<String, String>, item: Map<String, String>) =
        HorizontalScrollBlockAppearance(
            background = backgroundMapper.mapToBackground(block),
            border = borderMapper.mapToBorder(block),
            gap = block.dp("gap"),
            margin = block.getRectDp("margin"),
            padding = block.getRectDp("padding"),
            cornerRadius = block.dp("radius"),
            elevation = block.dp("shadow.elevation"),
            itemWidthFraction = item["width"]?.toFloat() ?: 0.5F,
        )

    /**
     * itemDividerWidth stays a plain float read from "gap" rather than a Dp, and items default to
     * the full width, 1.0. Choices need exact matches: only "overlap" gives OVERLAP and only
     * "line" gives LINE, while any other value, including a missing key, gives BOTTOM and CIRCLE.
     * The indicator colours reuse backgroundMapper under the "indicator" and "indicator.active"
     * prefixes and keep only the colour. A missing arrow image gives Uri.parse(""), an empty Uri
     * rather than null, and an autoScroll.interval of "abc" or no key at all gives 0.
     */
    fun mapToCarouselBlockAppearance(block: Map<String, String>, item: Map<String, String>) =
        CarouselBlockAppearance(
            background = backgroundMapper.mapToBackground(block),
            border = borderMapper.mapToBorder(block),
            margin = block.getRectDp("margin"),
            padding = block.getRectDp("padding"),
            cornerRadius = block.dp("radius"),
            elevation = block.dp("shadow.elevation"),
            itemDividerWidth = block["gap"]?.toFloat() ?: 0.0F,
            itemWidthFraction = item["width"]?.toFloat() ?: 1.0F,
            loopEnabled = block.flag("loop.enabled"),
            indicator = CarouselBlockAppearance.Indicator(
                hidden = block.flag("indicator.hidden"),
                position = when (block["indicator.position"]) {
                    "overlap" -> CarouselBlockAppearance.Indicator.Position.OVERLAP
                    else -> CarouselBlockAppearance.Indicator.Position.BOTTOM
                },
                offset = block.dp("indicator.offset"),
                shape = when (block["indicator.shape"]) {
                    "line" -> CarouselBlockAppearance.Indicator.Shape.LINE
                    else -> CarouselBlockAppearance.Indicator.Shape.CIRCLE
                },
                color = backgroundMapper.mapToBackground(block, "indicator").color,
                activeColor = backgroundMapper.mapToBackground(block, "indicator.active").color,
                circleSize = block.dp("indicator.circle.size"),
                circleGapX = block.dp("indicator.circle.gap.x"),
                lineWidth = block.dp("indicator.line.width"),
                lineHeight = block.dp("indicator.line.height"),
                lineRounded = block.flag("indicator.line.rounded"),
                lineGapX = block.dp("indicator.line.gap.x"),
            ),
            paginationControl = CarouselBlockAppearance.PaginationControl(
                hidden = block.flag("paginationControl.hidden"),
                leftImageUri = Uri.parse(block["paginationControl.leftImage"].orEmpty()),
                rightImageUri = Uri.parse(block["paginationControl.rightImage"].orEmpty()),
                size = block.dp("paginationControl.size"),
                offset = block.dp("paginationControl.offset"),
            ),
            animationSettings = CarouselBlockAppearance.AnimationSettings(
                autoScrollEnabled = block.flag("autoScroll.enabled"),
                autoScrollInterval = block["autoScroll.interval"]?.toLongOrNull() ?: 0L,
                scaleEnabled = block.flag("scale.enabled"),
            ),
        )

    /**
     * Uses the same frame keys as the other blocks; the title's text style comes from the item
     * under "text1".
     */
    fun mapToTitleBlockAppearance(block: Map<String, String>, item: Map<String, String>) =
        TitleBlockAppearance(
            background = backgroundMapper.mapToBackground(block),
            border = borderMapper.mapToBorder(block),
            margin = block.getRectDp("margin"),
            padding = block.getRectDp("padding"),
            cornerRadius = block.dp("radius"),
            elevation = block.dp("shadow.elevation"),
            text = textMapper.mapToText(item, "text1"),
        )

    /**
     * Unlike the scroll blocks, gap is read here from the item map, not the block map.
     */
    fun mapToTitleButtonBlockAppearance(block: Map<String, String>, item: Map<String, String>) =
        TitleButtonBlockAppearance(
            background = backgroundMapper.mapToBackground(block),
            border = borderMapper.mapToBorder(block),
            margin = block.getRectDp("margin"),
            padding = block.getRectDp("padding"),
            cornerRadius = block.dp("radius"),
            elevation = block.dp("shadow.elevation"),
            gap = item.dp("gap"),
            title = textMapper.mapToText(item, "text1"),
            button = buttonMapper.mapToButton(item, "linkButton"),
        )

    /**
     * Only an exact "full" under "linkButton.widthSetting" gives FULL; a missing key or any other
     * value gives CONTENT.
     */
    fun mapToButtonBlockAppearance(block: Map<String, String>, item: Map<String, String>) =
        ButtonBlockAppearance(
            background = backgroundMapper.mapToBackground(block),
            border = borderMapper.mapToBorder(block),
            margin = block.getRectDp("margin"),
            padding = block.getRectDp("padding"),
            cornerRadius = block.dp("radius"),
            elevation = block.dp("shadow.elevation"),
            button = buttonMapper.mapToButton(item, "linkButton"),
            buttonWidthSetting = when (item["linkButton.widthSetting"]) {
                "full" -> ButtonBlockAppearance.ButtonWidthSetting.FULL
                else -> ButtonBlockAppearance.ButtonWidthSetting.CONTENT
            },
        )

    /**
     * Repeat stays off unless the item holds "true", in any case, under "video.repeat.enabled".
     */
    fun mapToVideoBlockAppearance(block: Map<String, String>, item: Map<String, String>) =
        VideoBlockAppearance(
            background = backgroundMapper.mapToBackground(block),
            border = borderMapper.mapToBorder(block),
            margin = block.getRectDp("margin"),
            padding = block.getRectDp("padding"),
            cornerRadius = block.dp("radius"),
            elevation = block.dp("shadow.elevation"),
            videoRepeatEnabled = item.flag("video.repeat.enabled"),
        )

    /**
     * The logged-in card is read under "login.", the card shown before login under "noLogin.".
     */
    fun mapToPointCardBlockAppearance(block: Map<String, String>, item: Map<String, String>) =
        PointCardBlockAppearance(
            login = PointCardBlockAppearance.Login(
                background = backgroundMapper.mapToBackground(block, "login"),
                backgroundImagePosition = PointCardBlockAppearance.BackgroundImagePosition(
                    alignment = block.getVerticalAlignment("login.backgroundImage.position"),
                    excludeCodeArea = block.flag("login.backgroundImage.excludeCodeArea"),
                ),
                border = borderMapper.mapToBorder(block, "login"),
                margin = block.getRectDp("login.margin"),
                padding = block.getRectDp("login.padding"),
                cornerRadius = block.dp("login.radius"),
                elevation = block.dp("login.shadow.elevation"),
                contentsVerticalAlignment = item.getVerticalAlignment("contents.position", VerticalAlignment.Center),
                enableLink = block.flag("login.link.enabled"),
            ),
            noLogin = PointCardBlockAppearance.NoLogin(
                background = backgroundMapper.mapToBackground(block, "noLogin"),
                border = borderMapper.mapToBorder(block, "noLogin"),
                margin = block.getRectDp("noLogin.margin"),
                padding = block.getRectDp("noLogin.padding"),
                cornerRadius = block.dp("noLogin.radius"),
                elevation = block.dp("noLogin.shadow.elevation"),
                image = PointCardBlockAppearance.NoLogin.Image(
                    margin = block.getRectDp("noLogin.image.margin"),
                    hidden = block.flag("noLogin.image.hidden"),
                ),
                text = textMapper.mapToText(block, "noLogin.text"),
                textMargin = block.getRectDp("noLogin.text.margin"),
                textHidden = block.flag("noLogin.text.hidden"),
                button1 = buttonMapper.mapToButton(block, "noLogin.button1"),
                button1Hidden = block.flag("noLogin.button1.hidden"),
                button2 = buttonMapper.mapToButton(block, "noLogin.button2"),
                button2Hidden = block.flag("noLogin.button2.hidden"),
            ),
        )

    /**
     * Only "small" and "large" change the size; anything else, including a missing key, gives
     * Medium. Used for both "barcode.size" and "qrcode.size".
     */
    private fun Map<String, String>.codeSize(key: String): PointCardItemAppearance.Size =
        when (this[key]) {
            "small" -> PointCardItemAppearance.Size.Small
            "large" -> PointCardItemAppearance.Size.Large
            else -> PointCardItemAppearance.Size.Medium
        }

    /**
     * Every part of the point text comes from the item under "pointText". The unit gets its own
     * text style at "pointText.unit", and the alignment is read without a caller-given default.
     */
    private fun mapToPointText(item: Map<String, String>) = PointCardItemAppearance.PointText(
        text = textMapper.mapToText(item, "pointText"),
        unitText = textMapper.mapToText(item, "pointText.unit"),
        margin = item.getRectDp("pointText.margin"),
        alignment = item.getHorizontalAlignment("pointText.position"),
        hidden = item.flag("pointText.hidden"),
    )

    /**
     * name is the prefix for every key: for "accessoryText2", the margin comes from
     * "accessoryText2.margin", and the background and border are read under the "accessoryText2"
     * prefix. The text style is read under the bare name.
     */
    private fun mapToAccessoryText(item: Map<String, String>, name: String) =
        PointCardItemAppearance.AccessoryText(
            background = backgroundMapper.mapToBackground(item, "$name"),
            border = borderMapper.mapToBorder(item, "$name"),
            margin = item.getRectDp("$name.margin"),
            padding = item.getRectDp("$name.padding"),
            cornerRadius = item.dp("$name.radius"),
            elevation = item.dp("$name.shadow.elevation"),
            text = textMapper.mapToText(item, name),
            alignment = item.getHorizontalAlignment("$name.position"),
            hidden = item.flag("$name.hidden"),
        )

    /**
     * The barcode sits at Top unless "barcode.position" is exactly "bottom", and hriHidden and
     * hidden are false unless set to "true". All five accessory texts are built even when they are
     * hidden, so the layout is always complete.
     */
    fun mapToPointCardBarcodeLayoutItemAppearance(item: Map<String, String>) =
        PointCardItemAppearance.BarcodeLayout(
            pointText = mapToPointText(item),
            barcode = PointCardItemAppearance.BarcodeLayout.Barcode(
                size = item.codeSize("barcode.size"),
                margin = item.getRectDp("barcode.margin"),
                position = when (item["barcode.position"]) {
                    "bottom" -> PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom
                    else -> PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top
                },
                hriHidden = item.flag("barcode.hri.hidden"),
                hidden = item.flag("barcode.hidden"),
            ),
            accessoryText1 = mapToAccessoryText(item, "accessoryText1"),
            accessoryText2 = mapToAccessoryText(item, "accessoryText2"),
            accessoryText3 = mapToAccessoryText(item, "accessoryText3"),
            accessoryText4 = mapToAccessoryText(item, "accessoryText4"),
            accessoryText5 = mapToAccessoryText(item, "accessoryText5"),
        )

    /**
     * Follows the same point text and code size rules as the barcode layout, but with three
     * accessory texts and no position or HRI setting for the code.
     */
    fun mapToPointCardQRCodeLayoutItemAppearance(item: Map<String, String>) =
        PointCardItemAppearance.QRCodeLayout(
            pointText = mapToPointText(item),
            qrCode = PointCardItemAppearance.QRCodeLayout.QRCode(
                size = item.codeSize("qrcode.size"),
                margin = item.getRectDp("qrcode.margin"),
                hidden = item.flag("qrcode.hidden"),
            ),
            accessoryText1 = mapToAccessoryText(item, "accessoryText1"),
            accessoryText2 = mapToAccessoryText(item, "accessoryText2"),
            accessoryText3 = mapToAccessoryText(item, "accessoryText3"),
        )
}
