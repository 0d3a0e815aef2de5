/*
 * Turns a point card block into a view blueprint whose single item is a flow, re-derived on each
 * emission of the block's data flow. mapToBlueprint asks the accessor for that flow and maps each
 * result to a Loading, Error, Barcode, QRCode or NoLogin item. Failures, empty data, server errors
 * and maintenance all become Error items built by createErrorItem. For logged-in data, the
 * configured item appearance picks the barcode or QR code builder; both use the login appearance
 * and blank out accessory texts whose data is empty. The no-login builder combines the no-login
 * appearance with an image, a message and two buttons.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import java.security.InvalidParameterException

/**
 * Resources is used only to look up the two localized strings for a failed load and for missing
 * data; server and maintenance messages come from the data itself.
 */
internal class PointCardBlockMapper(private val resources: Resources) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // Any other AtomObject type is rejected with InvalidParameterException before the data
        // flow is requested, so callers must route only PointCardBlock instances here.
        val input = (atomObject as? PointCardBlock) ?: throw InvalidParameterException(
            "PointCardBlockMapper only supports PointCardBlock."
        )

        // Nothing is collected here; the mapping below runs per emission only once a consumer
        // collects the item flow of the returned blueprint.
        val dataFlow = dataSourceAccessor.buildDataFlow(block = input)
        // Each result is folded: onFailure yields an Error item with the generic loading message,
        // and onSuccess unwraps the payload and switches on its state. Every branch returns an
        // Item, so the flow emits exactly one item per upstream value.
        val outputFlow = dataFlow.map { result ->
            result.fold(
                onFailure = {
                    createErrorItem(
                        appearance = input.appearance,
                        message = resources.getString(R.string.atom_message_data_loading_error)
                    )
                },
                onSuccess = { data ->
                    data.get().let { innerData ->
                        when (innerData) {
                            // Loading is emitted as a singleton item with no appearance or text
                            // attached.
                            PointCardBlock.Data.Loading -> {
                                PointCardBlockViewBlueprint.Item.Loading
                            }

                            // None is a successful load with no point card data; it is shown as an
                            // Error item with the data-none string rather than as an empty card.
                            PointCardBlock.Data.None -> {
                                createErrorItem(
                                    appearance = input.appearance,
                                    message = resources.getString(R.string.atom_message_data_none)
                                )
                            }

                            is PointCardBlock.Data.Error.ServerError -> {
                                // Server errors and maintenance (next branch) both show the
                                // message carried by the data verbatim, framed like every other
                                // error item.
                                createErrorItem(
                                    appearance = input.appearance,
                                    message = innerData.message
                                )
                            }

                            is PointCardBlock.Data.Error.Maintenance -> {
                                createErrorItem(
                                    appearance = input.appearance,
                                    message = innerData.message
                                )
                            }

                            is PointCardBlock.Data.Login -> {
                                // The block's item appearance, not the data, chooses the layout:
                                // the same Login data renders as a Barcode item or a QRCode item
                                // depending on which layout subtype was configured.
                                when (input.itemAppearance) {
                                    is PointCardItemAppearance.BarcodeLayout -> {
                                        createBarcodeItem(
                                            appearance = input.appearance.login,
                                            layout = input.itemAppearance,
                                            data = innerData
                                        )
                                    }

                                    is PointCardItemAppearance.QRCodeLayout -> {
                                        createQRCodeItem(
                                            appearance = input.appearance.login,
                                            layout = input.itemAppearance,
                                            data = innerData
                                        )
                                    }
                                }
                            }

                            is PointCardBlock.Data.NoLogin -> {
                                // Logged-out data uses the no-login appearance; the point card
                                // layout in itemAppearance is not consulted in this branch.
                                createNoLoginItem(
                                    appearance = input.appearance.noLogin,
                                    data = innerData
                                )
                            }
                        }
                    }
                }
            )
        }

        // The blueprint wraps the lazy flow, so one blueprint instance follows every later state
        // change of the block's data.
        return PointCardBlockViewBlueprint(item = outputFlow)
    }

    /**
     * Every error cause, including None, reuses the login appearance's background, border, margin,
     * corner radius and elevation, so an error occupies the same card frame as a logged-in card;
     * padding is not carried over.
     */
    private fun createErrorItem(
        appearance: PointCardBlockAppearance,
        message: String,
    ): PointCardBlockViewBlueprint.Item.Error {
        val errorAppearance = ErrorAppearance(
            background = appearance.login.background,
            border = appearance.login.border,
            margin = appearance.login.margin,
            cornerRadius = appearance.login.cornerRadius,
            elevation = appearance.login.elevation,
        )
        return PointCardBlockViewBlueprint.Item.Error(
            appearance = errorAppearance,
            message = message
        )
    }

    /**
     * Builds the logged-out card from an image, a message and two buttons, each pairing the
     * configured appearance with text, action and tracking from the data.
     */
    private fun createNoLoginItem(
        appearance: PointCardBlockAppearance.NoLogin,
        data: PointCardBlock.Data.NoLogin,
    ): PointCardBlockViewBlueprint.Item.NoLogin {
        // The image is forced hidden when data.image equals Image.EMPTY, even if the appearance
        // shows it. For example, appearance.image.hidden = false with an empty image gives hidden
        // = true, while a configured hidden = true stays hidden whatever the data.
        val imageObject = PointCardBlockViewBlueprint.Item.NoLogin.Image(
            appearance = appearance.image.copy(hidden = appearance.image.hidden || data.image == Image.EMPTY),
            value = data.image,
            aspectRatio = data.imageAspectRatio,
            action = data.imageAction,
            eventTrackingForAction = data.imageActionEventTracking
        )
        // Unlike the image, the message's visibility comes only from textHidden, so empty data
        // text does not hide it.
        val messageObject = PointCardBlockViewBlueprint.Item.NoLogin.Message(
            appearance = appearance.text,
            maxLineNormal = appearance.textMargin,
            text = data.text,
            hidden = appearance.textHidden
        )
        // Buttons also take their visibility from the appearance flags alone; button2 below
        // mirrors button1 with its own fields.
        val button1Object = PointCardBlockViewBlueprint.Item.NoLogin.Button(
            appearance = appearance.button1,
            hidden = appearance.button1Hidden,
            text = data.button1Text,
            action = data.button1Action,
            eventTrackingForAction = data.button1ActionEventTracking
        )
        val button2Object = PointCardBlockViewBlueprint.Item.NoLogin.Button(
            appearance = appearance.button2,
            hidden = appearance.button2Hidden,
            text = data.button2Text,
            action = data.button2Action,
            eventTrackingForAction = data.button2ActionEventTracking
        )
        return PointCardBlockViewBlueprint.Item.NoLogin(
            background = appearance.background,
            border = appearance.border,
            margin = appearance.margin,
            padding = appearance.padding,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
            image = imageObject,
            text = messageObject,
            button1 = button1Object,
            button2 = button2Object
        )
    }

    /**
     * Builds the logged-in barcode card: the point text and barcode come straight from the data,
     * and five accessory texts are adjusted for empty values before being attached.
     */
    private fun createBarcodeItem(
        appearance: PointCardBlockAppearance.Login,
        layout: PointCardItemAppearance.BarcodeLayout,
        data: PointCardBlock.Data.Login
    ): PointCardBlockViewBlueprint.Item.Barcode {
        val pointObject = PointCardBlockViewBlueprint.PointText(
            appearance = layout.pointText,
            value = data.pointText,
            unit = data.pointUnitText
        )
        // The barcode element pairs the layout's barcode appearance with barcodeText and
        // barcodeType from the data.
        val qrCodeObject = PointCardBlockViewBlueprint.Item.Barcode.Barcode(
            appearance = layout.barcode,
            value = data.barcodeText,
            type = data.barcodeType
        )
        // Empty accessory text keeps its slot, but clear() strips its margin, padding, background
        // colour and border colour. Non-empty text uses the layout's appearance unchanged; the
        // same rule applies to texts 2, 4 and 5.
        val accessoryText1Object = PointCardBlockViewBlueprint.AccessoryText(
            appearance = if (data.accessoryText1.isNotEmpty()) layout.accessoryText1 else layout.accessoryText1.clear(),
            value = data.accessoryText1
        )
        val accessoryText2Object = PointCardBlockViewBlueprint.AccessoryText(
            appearance = if (data.accessoryText2.isNotEmpty()) layout.accessoryText2 else layout.accessoryText2.clear(),
            value = data.accessoryText2
        )
        // The third accessory text is handled differently: when empty, it is only marked hidden =
        // true via copy, so its margins and colours stay in the appearance.
        val accessoryText3Object = PointCardBlockViewBlueprint.AccessoryText(
            appearance = if (data.accessoryText3.isNotEmpty()) layout.accessoryText3 else layout.accessoryText3.copy(
                hidden = true
            ),
            value = data.accessoryText3
        )
        val accessoryText4Object = PointCardBlockViewBlueprint.AccessoryText(
            appearance = if (data.accessoryText4.isNotEmpty()) layout.accessoryText4 else layout.accessoryText4.clear(),
            value = data.accessoryText4
        )
        val accessoryText5Object = PointCardBlockViewBlueprint.AccessoryText(
            appearance = if (data.accessoryText5.isNotEmpty()) layout.accessoryText5 else layout.accessoryText5.clear(),
            value = data.accessoryText5
        )
        // The card is tappable only if enableLink is set; otherwise the action is replaced by
        // Action.EMPTY, while the tracking data is still passed through unchanged.
        return PointCardBlockViewBlueprint.Item.Barcode(
            background = appearance.background,
            backgroundImagePosition = appearance.backgroundImagePosition,
            border = appearance.border,
            margin = appearance.margin,
            padding = appearance.padding,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
            pointText = pointObject,
            barcode = qrCodeObject,
            accessoryText1 = accessoryText1Object,
            accessoryText2 = accessoryText2Object,
            accessoryText3 = accessoryText3Object,
            accessoryText4 = accessoryText4Object,
            accessoryText5 = accessoryText5Object,
            action = if (appearance.enableLink) data.action else Action.EMPTY,
            eventTrackingForAction = data.actionEventTracking
        )
    }

    /**
     * Builds the logged-in QR code card. It mirrors the barcode builder but has three accessory
     * texts, all cleared when empty, and it also passes the vertical alignment of the contents.
     */
    private fun createQRCodeItem(
        appearance: PointCardBlockAppearance.Login,
        layout: PointCardItemAppearance.QRCodeLayout,
        data: PointCardBlock.Data.Login
    ): PointCardBlockViewBlueprint.Item.QRCode {
        val pointObject = PointCardBlockViewBlueprint.PointText(
            appearance = layout.pointText,
            value = data.pointText,
            unit = data.pointUnitText
        )
        // The QR code reads the same barcodeText and barcodeType fields as the barcode layout,
        // styled by the layout's qrCode appearance.
        val qrCodeObject = PointCardBlockViewBlueprint.Item.QRCode.QRCode(
            appearance = layout.qrCode,
            value = data.barcodeText,
            type = data.barcodeType
        )
        val accessoryText1Object = PointCardBlockViewBlueprint.AccessoryText(
            appearance = if (data.accessoryText1.isNotEmpty()) layout.accessoryText1 else layout.accessoryText1.clear(),
            value = data.accessoryText1
        )
        val accessoryText2Object = PointCardBlockViewBlueprint.AccessoryText(
            appearance = if (data.accessoryText2.isNotEmpty()) layout.accessoryText2 else layout.accessoryText2.clear(),
            value = data.accessoryText2
        )
        val accessoryText3Object = PointCardBlockViewBlueprint.AccessoryText(
            appearance = if (data.accessoryText3.isNotEmpty()) layout.accessoryText3 else layout.accessoryText3.clear(),
            value = data.accessoryText3
        )
        // Same enableLink rule as the barcode card: without it, the action becomes Action.EMPTY.
        return PointCardBlockViewBlueprint.Item.QRCode(
            background = appearance.background,
            backgroundImagePosition = appearance.backgroundImagePosition,
            border = appearance.border,
            margin = appearance.margin,
            padding = appearance.padding,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
            contentsVerticalAlignment = appearance.contentsVerticalAlignment,
            pointText = pointObject,
            qrCode = qrCodeObject,
            accessoryText1 = accessoryText1Object,
            accessoryText2 = accessoryText2Object,
            accessoryText3 = accessoryText3Object,
            action = if (appearance.enableLink) data.action else Action.EMPTY,
            eventTrackingForAction = data.actionEventTracking
        )
    }

    // Appearance for an empty accessory text: transparent background and border, no spacing
    private fun PointCardItemAppearance.AccessoryText.clear(): PointCardItemAppearance.AccessoryText =
        this.copy(
            background = Background(color = Color.TRANSPARENT, imageUri = Uri.EMPTY),
            border = this.border.copy(color = Color.TRANSPARENT),
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY
        )
}
