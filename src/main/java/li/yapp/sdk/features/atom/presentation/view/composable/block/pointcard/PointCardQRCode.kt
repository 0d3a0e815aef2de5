/*
 * Draws a point-card block that holds a QR code or barcode beside a column of texts.
 * PointCardQRCode builds the outer AtomContainer from the blueprint's own appearance and wires a
 * click to a link event only for a non-empty action. Inside, a full-width row puts the code from
 * PointCardQRCodeCode first and gives the remaining width to PointCardQRCodeDetails. The details
 * stack accessory text 1, the point text and accessory texts 2 and 3 from top to bottom over an
 * optional background image, leaving out each one whose appearance is hidden.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import android.net.Uri
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignmentVertical
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Card showing a QR code or barcode; the whole container is clickable only when an action is set.
 */
@Composable
fun PointCardQRCode(
    modifier                            : Modifier,
    blueprint                           : PointCardBlockViewBlueprint.Item.QRCode,
    atomInterface                       : AtomInterface
) {
    // Inside with, bare names such as background, action, qrCode and eventTrackingForAction are
    // read from the blueprint.
    with (blueprint) {
        // The container's onClick lambda sends atomInterface a LinkAction carrying the action and
        // its tracking data; for Action.EMPTY the container gets null instead of a lambda.
        AtomContainer(
            modifier                            = modifier,
            background                          = background,
            verticalAlignment                   = backgroundImagePosition.alignment,
            border                              = border,
            margin                              = margin,
            padding                             = padding,
            cornerRadius                        = cornerRadius,
            elevation                           = elevation,
            onClick                             = if (action != Action.EMPTY) { { atomInterface.event(AtomInterface.Event.LinkAction(action, eventTrackingForAction)) } } else { null },
        ) {
            // The code sits beside the texts, which take the rest of the width.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = contentsVerticalAlignment.composeAlignmentVertical) {
                // The code is composed first, so it comes before the details in the row and keeps
                // its own width.
                PointCardQRCodeCode(code = qrCode)
                // weight(1f) comes from the Row scope and gives the details all the width left
                // after the code; the whole blueprint is passed because the details read several
                // of its parts.
                PointCardQRCodeDetails(modifier = Modifier.weight(1f), code = blueprint)
            }
        }
    }
}

/**
 * Draws the blueprint's code wrapped in its margin, or nothing when the code's appearance is
 * hidden.
 */
@Composable
private fun PointCardQRCodeCode(
    code: PointCardBlockViewBlueprint.Item.QRCode.QRCode
) {
    with(code) {
        // A hidden code is not composed, so its margin box disappears too.
        if (appearance.hidden) return               // ヒドゥン処理

        // The appearance margin becomes padding of this box, so the space stays around the code
        // inside the row.
        Box(
            modifier = Modifier.padding(
                start = appearance.margin.left.composeDp,
                top = appearance.margin.top.composeDp,
                end = appearance.margin.right.composeDp,
                bottom = appearance.margin.bottom.composeDp
            )
        ) {
            // Every type other than QR is drawn as a barcode, with the type passed through.
            when(type) {
                CodeType.QR -> {
                    // A QR code is drawn from the value text and the configured size alone.
                    QRCode(
                        text = value,
                        size = appearance.size
                    )
                }
                else -> {
                    // hideText is always true here, whatever the non-QR type.
                    Barcode(
                        modifier = Modifier,
                        code = value,
                        codeType = type,
                        size = appearance.size,
                        hideText = true
                    )
                }
            }
        }
    }
}


/**
 * Stacks the block's texts in a centred column, with the block's background image behind them when
 * excludeCodeArea is set.
 */
@Composable
private fun PointCardQRCodeDetails(
    modifier                            : Modifier,
    code                       : PointCardBlockViewBlueprint.Item.QRCode
) {
    with(code) {
        // The incoming modifier carries the row weight, so this box, and the image sized to it,
        // span the width beside the code.
        Box(modifier) {
            // The image is drawn here only when set and excludeCodeArea is on; otherwise this box
            // adds no background image.
            if (background.imageUri != Uri.EMPTY
                && backgroundImagePosition.excludeCodeArea) {

                // The request is built anew on each recomposition and fades the image in once it
                // has loaded.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(background.imageUri)
                    .crossfade(true)
                    .build()
                // The when covers every VerticalAlignment, so a new value must be added here to
                // compile.
                val alignment = when(backgroundImagePosition.alignment) {
                    VerticalAlignment.Top -> Alignment.TopCenter
                    VerticalAlignment.Center -> Alignment.Center
                    VerticalAlignment.Bottom -> Alignment.BottomCenter
                }
                // matchParentSize keeps the image from adding to the box's size, so the column of
                // texts sets the height and the image is fitted into that area.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    alignment = alignment
                )
            }
            // The column is composed after the image, so the texts are drawn on top of it.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // return@also only skips this item; the texts after it still render.
                accessoryText1.also {
                    if (it.appearance.hidden) return@also
                    // The AccessoryText in this package wraps its width, so this full-width box
                    // lets the item's alignment place it across the column.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = it.appearance.alignment.composeAlignment
                    ) {
                        AccessoryText(it)
                    }
                }

                pointText.also {
                    if (it.appearance.hidden) return@also
                    // The point text is laid out right to left
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // The point text gets the whole blueprint as well as its own entry.
                        PointCardPointText(code, it)
                    }
                }

                accessoryText2.also {
                    if (it.appearance.hidden) return@also
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = it.appearance.alignment.composeAlignment
                    ) {
                        AccessoryText(it)
                    }
                }

                accessoryText3.also {
                    if (it.appearance.hidden) return@also
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = it.appearance.alignment.composeAlignment
                    ) {
                        AccessoryText(it)
                    }
                }
            }
        }
    }
}
