/*
 * Carries a point card block to the view as a flow of Item states. Each state brings its full
 * frame and content. That content is built from nested wrappers that pair a style from
 * PointCardItemAppearance or PointCardBlockAppearance with its strings. The logged-in case is
 * split by layout into Barcode and QRCode. The Button and Image imports are aliased because
 * NoLogin declares its own Button and Image, which would otherwise clash with them.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.atom.domain.entity.appearance.Button as ButtonAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image as ImageElement

/**
 * ポイントカードブロックのBlueprint。アイテムはデータに合わせて読み込み中、エラー、ログイン(バーコード/QRコード)、未ログインに変わる
 */
data class PointCardBlockViewBlueprint(
    val item: Flow<Item>,
) : BlockViewBlueprint {

    /**
     * Sealed, so a when over Item covers Loading, Error, NoLogin, Barcode and QRCode. No state
     * here matches the domain Data.None.
     */
    sealed interface Item {
        data object Loading : Item

        data class Error(
            val appearance: ErrorAppearance,
            val message: String,
        ) : Item

        /**
         * Inside NoLogin, the names Image, Message and Button refer to the nested classes below,
         * not to the imported ones.
         */
        data class NoLogin(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val image: Image,
            val text: Message,
            val button1: Button,
            val button2: Button,
        ) : Item {
            /**
             * The image carries its own action and event, separate from the buttons' actions and
             * events.
             */
            data class Image(
                val appearance: PointCardBlockAppearance.NoLogin.Image,
                val value: ImageElement,
                val aspectRatio: Ratio,
                val action: Action,
                val eventTrackingForAction: EventAnalytics,
            )

            /**
             * Here, appearance is the imported appearance Text style. hidden lets the message be
             * switched off while the field stays non-null.
             */
            data class Message(
                val appearance: Text,
                val maxLineNormal: RectDp,
                val text: String,
                val hidden: Boolean,
            )

            /**
             * button1 and button2 are both required fields, and each has its own hidden flag.
             */
            data class Button(
                val appearance: ButtonAppearance,
                val hidden: Boolean,
                val text: String,
                val action: Action,
                val eventTrackingForAction: EventAnalytics,
            )
        }

        /**
         * Inside this class, the field type Barcode resolves to the nested Barcode below, not to
         * Item.Barcode itself.
         */
        data class Barcode(
            val background: Background,
            val backgroundImagePosition: PointCardBlockAppearance.BackgroundImagePosition,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val pointText: PointText,
            val barcode: Barcode,
            val accessoryText1: AccessoryText,
            val accessoryText2: AccessoryText,
            val accessoryText3: AccessoryText,
            val accessoryText4: AccessoryText,
            val accessoryText5: AccessoryText,
            val action: Action,
            val eventTrackingForAction: EventAnalytics,
        ) : Item {
            /**
             * Combines the barcode style with the value to encode and its CodeType.
             */
            data class Barcode(
                val appearance: PointCardItemAppearance.BarcodeLayout.Barcode,
                val value: String,
                val type: CodeType,
            )
        }

        /**
         * Like Barcode, but with three accessory texts and an extra contentsVerticalAlignment. Its
         * qrCode field resolves to the nested QRCode.
         */
        data class QRCode(
            val background: Background,
            val backgroundImagePosition: PointCardBlockAppearance.BackgroundImagePosition,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val contentsVerticalAlignment: VerticalAlignment,
            val pointText: PointText,
            val qrCode: QRCode,
            val accessoryText1: AccessoryText,
            val accessoryText2: AccessoryText,
            val accessoryText3: AccessoryText,
            val action: Action,
            val eventTrackingForAction: EventAnalytics,
        ) : Item {
            /**
             * Same shape as the inner class of Barcode, but styled by the QR code layout.
             */
            data class QRCode(
                val appearance: PointCardItemAppearance.QRCodeLayout.QRCode,
                val value: String,
                val type: CodeType,
            )
        }
    }

    /**
     * The number and the unit are kept apart to match the separate text and unitText styles in its
     * appearance.
     */
    data class PointText(
        val appearance: PointCardItemAppearance.PointText,
        val value: String,
        val unit: String,
    )

    /**
     * The style and string of one accessory slot.
     */
    data class AccessoryText(
        val appearance: PointCardItemAppearance.AccessoryText,
        val value: String,
    )
}
