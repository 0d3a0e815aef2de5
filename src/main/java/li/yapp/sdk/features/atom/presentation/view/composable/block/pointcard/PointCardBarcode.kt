/*
 * Lays out a point card's code item: an outer container with the item's background, border and
 * click action, holding the code image and a text area stacked in the order set by the code
 * position. BarcodeImageLayout draws the code as a QR code or a linear barcode.
 * PointCardBarcodeContent draws the accessory texts and the point text in three rows. The two
 * split the block padding between them: each takes the outer side, while the code margin fills the
 * gap between code and text. With excludeCodeArea set, the background image moves from the
 * container into the text area only.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import coil.compose.AsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * The container gets zero padding because the padding is applied piece by piece by the image
 * layout and the text area. A click handler exists only when the action differs from Action.EMPTY;
 * it then sends a LinkAction with the item's tracking data through atomInterface.
 */
@Composable
fun PointCardBarcode(
    modifier: Modifier,
    barcode: PointCardBlockViewBlueprint.Item.Barcode,
    atomInterface: AtomInterface,
) = AtomContainer(
    modifier = modifier,
    // When the code area is excluded, the background image is drawn by the content instead
    background = if (barcode.backgroundImagePosition.excludeCodeArea) {
        // Clearing the image here keeps it from being drawn twice; PointCardBarcodeContent draws
        // it only over the text area, so the code area stays plain.
        barcode.background.copy(imageUri = Uri.EMPTY)
    } else {
        barcode.background
    },
    verticalAlignment = barcode.backgroundImagePosition.alignment,
    border = barcode.border,
    margin = barcode.margin,
    padding = RectDp.EMPTY,
    cornerRadius = barcode.cornerRadius,
    elevation = barcode.elevation,
    onClick = barcode.action.takeIf { it != Action.EMPTY }?.let { action ->
        { atomInterface.event(AtomInterface.Event.LinkAction(action, barcode.eventTrackingForAction)) }
    },
) {
    // Children are stacked with no spacing; every gap comes from the paddings computed below.
    Column {
        // The code is placed above or below the text area depending on its position
        val position = barcode.barcode.appearance.position
        // The code is drawn at most once: Top draws it before the content and Bottom after it.
        if (position == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top) {
            BarcodeImageLayout(barcode.padding, barcode.barcode)
        }
        // The text area is always composed, even when every text in it is hidden, so its top and
        // bottom padding still take space.
        PointCardBarcodeContent(barcode)
        if (position == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom) {
            BarcodeImageLayout(barcode.padding, barcode.barcode)
        }
    }
}

/**
 * Draws the code with insets that add the block padding to the code's own margin on the left,
 * right and outer edge.
 */
@Composable
private fun BarcodeImageLayout(
    padding: RectDp,
    barcode: PointCardBlockViewBlueprint.Item.Barcode.Barcode,
) {
    // A hidden code takes no space at all, padding included.
    if (!barcode.appearance.hidden) {
        // Only the outer edge of the code gets the block padding; the inner edge is zero because
        // PointCardBarcodeContent supplies that gap. Example: padding top 12 plus margin top 4
        // gives 16 above a top code.
        val (top, bottom) = when (barcode.appearance.position) {
            PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top -> {
                (padding.top + barcode.appearance.margin.top) to 0.dp
            }
            PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom -> {
                0.dp to (barcode.appearance.margin.bottom + padding.bottom)
            }
        }

        // Left and right values go to start and end, so in a right-to-left layout they swap sides.
        // Example: padding left 16 plus margin left 8 gives a 24dp start inset.
        Box(
            modifier = Modifier.padding(
                start = (padding.left + barcode.appearance.margin.left).composeDp,
                top = top.composeDp,
                end = (padding.right + barcode.appearance.margin.right).composeDp,
                bottom = bottom.composeDp,
            ),
        ) {
            // QR codes take only a size; every other type is stretched to full width and may show
            // its human-readable text.
            when (barcode.type) {
                CodeType.QR -> QRCode(
                    text = barcode.value,
                    size = barcode.appearance.size,
                )
                else -> Barcode(
                    modifier = Modifier.fillMaxWidth(),
                    code = barcode.value,
                    codeType = barcode.type,
                    size = barcode.appearance.size,
                    hideText = barcode.appearance.hriHidden,
                )
            }
        }
    }
}

/**
 * Draws the text area, optionally with a background image that covers just this area, and three
 * rows of texts in which each hidden text is left out entirely.
 */
@Composable
private fun PointCardBarcodeContent(
    barcode: PointCardBlockViewBlueprint.Item.Barcode,
) {
    // The Box takes its size from the text column. The image uses matchParentSize, so it covers
    // exactly that area and never enlarges it.
    Box(
        modifier = Modifier,
    ) {
        // Both checks must hold: with an empty URI nothing is requested, and without
        // excludeCodeArea the container already draws the image.
        if (barcode.background.imageUri != Uri.EMPTY && barcode.backgroundImagePosition.excludeCodeArea) {
            // Crossfade is on, so the image fades in once it has loaded.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(barcode.background.imageUri)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                alignment = when (barcode.backgroundImagePosition.alignment) {
                    // Only vertical placement follows the setting; horizontally the image is
                    // always centred.
                    VerticalAlignment.Top -> Alignment.TopCenter
                    VerticalAlignment.Center -> Alignment.Center
                    VerticalAlignment.Bottom -> Alignment.BottomCenter
                },
                modifier = Modifier.matchParentSize(),
            )
        }
        // The side next to the code uses the code's own margin instead of the block padding, so
        // the gap between text and code is set by the code margin alone. Example: code on top with
        // margin bottom 8 and padding bottom 16 gives top 8, bottom 16.
        val (top, bottom) = if (!barcode.barcode.appearance.hidden) {
            when (barcode.barcode.appearance.position) {
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top -> {
                    barcode.barcode.appearance.margin.bottom to barcode.padding.bottom
                }
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom -> {
                    barcode.padding.top to barcode.barcode.appearance.margin.top
                }
            }
        } else {
            // With the code hidden, the text area takes the full block padding on both sides.
            barcode.padding.top to barcode.padding.bottom
        }
        // Left and right always use the block padding; only top and bottom depend on where the
        // code sits.
        Column(
            modifier = Modifier.padding(
                start = barcode.padding.left.composeDp,
                top = top.composeDp,
                end = barcode.padding.right.composeDp,
                bottom = bottom.composeDp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!barcode.accessoryText1.appearance.hidden) {
                    // Each visible text gets weight 1, so two visible texts split the row in half
                    // and a single one fills it.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = barcode.accessoryText1.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(barcode.accessoryText1)
                    }
                }
                if (!barcode.accessoryText2.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = barcode.accessoryText2.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(barcode.accessoryText2)
                    }
                }
            }
            // Middle row: accessory text 3 and the point text, neither weighted. With the point
            // text hidden, text 3 fills the width, so its alignment applies across the row;
            // otherwise it wraps to its content.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!barcode.accessoryText3.appearance.hidden) {
                    Box(
                        modifier = if (barcode.pointText.appearance.hidden) Modifier.fillMaxWidth() else Modifier.wrapContentWidth(),
                        contentAlignment = barcode.accessoryText3.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(barcode.accessoryText3)
                    }
                }
                if (!barcode.pointText.appearance.hidden) {
                    // The point text is laid out right to left
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Rtl,
                    ) {
                        // Rtl applies only inside this provider; the rest of the row keeps the
                        // inherited direction.
                        PointCardPointText(
                            pointCard = barcode,
                            pointText = barcode.pointText,
                        )
                    }
                }
            }
            // Bottom row works like the top one: texts 4 and 5 share it by weight.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!barcode.accessoryText4.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = barcode.accessoryText4.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(barcode.accessoryText4)
                    }
                }
                if (!barcode.accessoryText5.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = barcode.accessoryText5.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(barcode.accessoryText5)
                    }
                }
            }
        }
    }
}
