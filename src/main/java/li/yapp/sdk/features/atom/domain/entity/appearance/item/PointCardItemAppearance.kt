/*
 * Styles the content of a point card item in one of two layouts: a barcode layout with five
 * accessory text slots, or a QR code layout with three. Both layouts share the PointText and
 * AccessoryText styles and the Size scale, and each keeps its own style for the code. The
 * interface is sealed, so these two layouts are its only implementations and a when over
 * PointCardItemAppearance needs just two branches. Every slot field is non-null, and each part
 * carries its own hidden flag.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * ポイントカードブロックのアイテムのアピアランス。バーコード表示とQRコード表示の2種類
 */
sealed interface PointCardItemAppearance : Appearance {

    /**
     * コードの表示サイズ
     */
    enum class Size {
        /**
         * Shared by both the Barcode and QRCode styles.
         */
        Small,
        Medium,
        Large,
    }

    /**
     * バーコード表示。アクセサリテキストは5つまで
     */
    data class BarcodeLayout(
        val pointText: PointText,
        val barcode: Barcode,
        val accessoryText1: AccessoryText,
        val accessoryText2: AccessoryText,
        val accessoryText3: AccessoryText,
        val accessoryText4: AccessoryText,
        val accessoryText5: AccessoryText,
    ) : PointCardItemAppearance {
        /**
         * Style of the barcode itself; hidden and hriHidden are separate flags, so each can be set
         * without the other.
         */
        data class Barcode(
            val size: Size,
            val margin: RectDp,
            val position: Position,
            val hriHidden: Boolean,
            val hidden: Boolean,
        ) {
            /**
             * ポイントの文字に対するバーコードの位置
             */
            enum class Position {
                Top,
                Bottom,
            }
        }
    }

    /**
     * QRコード表示。アクセサリテキストは3つまで
     */
    data class QRCodeLayout(
        val pointText: PointText,
        val qrCode: QRCode,
        val accessoryText1: AccessoryText,
        val accessoryText2: AccessoryText,
        val accessoryText3: AccessoryText,
    ) : PointCardItemAppearance {
        /**
         * Unlike the barcode style, it has no Position and no hriHidden, only size, margin and
         * hidden.
         */
        data class QRCode(
            val size: Size,
            val margin: RectDp,
            val hidden: Boolean,
        )
    }

    /**
     * ポイント数の文字
     */
    data class PointText(
        val text: Text,
        val unitText: Text,
        val margin: RectDp,
        val alignment: HorizontalAlignment,
        val hidden: Boolean,
    )

    /**
     * 枠付きのアクセサリテキスト
     */
    data class AccessoryText(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val text: Text,
        val alignment: HorizontalAlignment,
        val hidden: Boolean,
    )
}
