/*
 * Renders a point-card block whose code sits above or below a grid of texts, and a preview of it.
 * PointCardBarcode builds the outer container with no padding and stacks BarcodeArea and TextArea
 * in a column, putting BarcodeArea first or last according to the barcode's position. The block
 * padding and the barcode's margins are split between the two areas: BarcodeArea takes the card's
 * outer edge plus the barcode's outer margin, and TextArea takes the barcode's inner margin on the
 * edge facing it. A change to one area's offsets therefore usually needs the matching change in
 * the other. The background image likewise moves from the container to TextArea when
 * excludeCodeArea is set.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.net.toUri
import coil.compose.AsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.domain.util.getSp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Decides which background and click trigger the container gets, then lays out the barcode and
 * text areas in the order the barcode's position requires.
 */
@Composable
fun PointCardBarcode(
    blueprint: PointCardViewBlueprint.Item.Barcode,
    atomInterface: AtomInterface,
) {
    // When the background image must not sit behind the code, the container drops it and TextArea
    // draws it instead, so the image covers only the text part of the card.
    val background = if (blueprint.backgroundImagePosition.excludeCodeArea) {
        // copy keeps the colour and every other field of the background and clears only the image,
        // so the card's colour still fills the whole container.
        blueprint.background.copy(imageUri = Uri.EMPTY)
    } else {
        // Without excludeCodeArea the container keeps the image and TextArea skips its own, so the
        // image is drawn only once.
        blueprint.background
    }

    // padding is RectDp.EMPTY because BarcodeArea and TextArea each add the block padding on their
    // own outer edges; passing blueprint.padding here as well would count it twice.
    // linkActionTrigger is null for Action.EMPTY and otherwise wraps the action, the interface and
    // the whole blueprint.
    AtomContainer(
        background = background,
        backgroundImagePosition = blueprint.backgroundImagePosition.alignment,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        linkActionTrigger = blueprint.action
            .takeIf { it != Action.EMPTY }
            ?.let { action ->
                LinkActionTrigger(
                    atomInterface = atomInterface,
                    action = action,
                    barcode = blueprint,
                )
            },
    ) {
        // fillMaxWidth lets the text rows and the full-width barcode span the card, and
        // wrapContentHeight lets the two areas decide the height.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalAlignment = CenterHorizontally,
        ) {
            // Only one of the two BarcodeArea calls can run for a given position, so the barcode
            // appears either above or below the text, never both.
            if (blueprint.barcode.appearance.position == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top) {
                // With position Top the barcode is composed before the texts and takes the block's
                // top padding on its outer edge.
                BarcodeArea(
                    padding = blueprint.padding,
                    barcode = blueprint.barcode,
                )
            }

            // TextArea is always composed; even when every text is hidden, its column still adds
            // its padding.
            TextArea(
                barcode = blueprint,
            )

            // Position is checked again after the texts, so Bottom puts the barcode below them,
            // where it takes the block's bottom padding.
            if (blueprint.barcode.appearance.position == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom) {
                BarcodeArea(
                    padding = blueprint.padding,
                    barcode = blueprint.barcode,
                )
            }
        }
    }
}

/**
 * Draws the accessory texts and the point text in three rows, with the background image behind
 * them when excludeCodeArea is set, and pads them so that the gap to the barcode comes from the
 * barcode's margin.
 */
@Composable
private fun TextArea(
    barcode: PointCardViewBlueprint.Item.Barcode,
) {
    // The Box gives the image and the text column the same bounds, drawing the image first and the
    // texts over it.
    Box {

        // This is the other half of the split made in PointCardBarcode: the image is drawn here
        // only when excludeCodeArea is set, otherwise the container already shows it behind the
        // whole card.
        if (
            barcode.background.imageUri != Uri.EMPTY
            && barcode.backgroundImagePosition.excludeCodeArea
        ) {
            // The vertical alignment picks which band of the cropped image stays visible;
            // horizontally the image is always centred.
            val alignment = when (barcode.backgroundImagePosition.alignment) {
                VerticalAlignment.Top -> Alignment.TopCenter
                VerticalAlignment.Center -> Alignment.Center
                VerticalAlignment.Bottom -> Alignment.BottomCenter
            }

            // matchParentSize sizes the image to the Box without adding to its measured size, so
            // the text column alone decides the height and the image is cropped to fit it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(barcode.background.imageUri)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = alignment,
                contentScale = ContentScale.Crop,
            )
        }

        // The side facing the barcode uses the barcode's margin, the other side the block padding
        val (topOffset, bottomOffset) = if (barcode.barcode.appearance.hidden) {
            // A hidden barcode takes no space and adds no margin in BarcodeArea, so the texts take
            // both the block's top and bottom padding as if they filled the card alone.
            barcode.padding.top to barcode.padding.bottom
        } else {
            when (barcode.barcode.appearance.position) {
                // With the barcode above, the top edge is the barcode's bottom margin and the
                // bottom edge is the block padding; for example a 12dp barcode margin and 40dp
                // padding give 12dp above and 40dp below the text.
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top -> barcode.barcode.appearance.margin.bottom to barcode.padding.bottom
                // With the barcode below, the sides are mirrored: for example, 16dp block top
                // padding and an 8dp barcode top margin give 16dp above the texts and 8dp between
                // them and the barcode.
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom -> barcode.padding.top to barcode.barcode.appearance.margin.top
            }
        }

        // Left and right always come from the block padding; only top and bottom depend on where
        // the barcode sits.
        Column(
            modifier = Modifier
                .padding(
                    start = barcode.padding.left.composeDp,
                    top = topOffset.composeDp,
                    end = barcode.padding.right.composeDp,
                    bottom = bottomOffset.composeDp,
                ),
            horizontalAlignment = CenterHorizontally,
        ) {

            // First row, accessory texts 1 and 2; because it has weighted children it fills the
            // width the column allows, and with both texts hidden it is empty and takes no height.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Two visible texts in a row split the width equally through weight; when one is
                // hidden the other takes the whole row.
                if (!barcode.accessoryText1.appearance.hidden) {
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = barcode.accessoryText1.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(
                            text = barcode.accessoryText1,
                        )
                    }
                }

                if (!barcode.accessoryText2.appearance.hidden) {
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = barcode.accessoryText2.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(
                            text = barcode.accessoryText2,
                        )
                    }
                }

            }

            // Second row: accessory text 3 followed by the point text; neither has a weight, so
            // their widths come from fillMaxWidth, wrapContentWidth or their own content.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When text 3 is hidden, the point text is the only child and starts the row.
                if (!barcode.accessoryText3.appearance.hidden) {
                    // With the point text hidden, accessory text 3 fills the row so its alignment
                    // can place it anywhere; otherwise it shrinks to its content and leaves the
                    // rest of the row to the point text.
                    Box(
                        modifier = Modifier
                            .run {
                                if (barcode.pointText.appearance.hidden) {
                                    fillMaxWidth()
                                } else {
                                    wrapContentWidth()
                                }
                            },
                        contentAlignment = barcode.accessoryText3.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(
                            text = barcode.accessoryText3,
                        )
                    }
                }

                // When the point text is hidden, text 3 is left alone in the row and fills it, as
                // set above.
                if (!barcode.pointText.appearance.hidden) {
                    // Point text is laid out right-to-left
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Rtl
                    ) {
                        // PointText receives the whole blueprint and its own entry; the Rtl
                        // direction applies only to what it composes.
                        PointText(
                            blueprint = barcode,
                            pointText = barcode.pointText
                        )
                    }
                }
            }

            // Third row, accessory texts 4 and 5, laid out like the first row: each takes half the
            // width when both are shown, and either one takes the whole row when the other is
            // hidden.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!barcode.accessoryText4.appearance.hidden) {
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = barcode.accessoryText4.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(
                            text = barcode.accessoryText4,
                        )
                    }
                }

                if (!barcode.accessoryText5.appearance.hidden) {
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = barcode.accessoryText5.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(
                            text = barcode.accessoryText5,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the code with the block padding and its own margin on its outer side and nothing on the
 * side facing the texts, which get that gap from TextArea instead.
 */
@Composable
private fun BarcodeArea(
    padding: RectDp,
    barcode: PointCardViewBlueprint.Item.Barcode.Barcode,
) {
    // A hidden barcode draws nothing, and its margins are not applied anywhere.
    if (barcode.appearance.hidden) {
        // The early return also drops the block padding on the barcode's side, and TextArea then
        // applies that padding itself.
        return
    }

    // The outer edge takes the block padding plus margin, the edge facing the text none
    val (topOffset, bottomOffset) = when (barcode.appearance.position) {
        // For example, 10dp top padding and a 5dp barcode top margin place the barcode 15dp below
        // the card's top edge with 0dp under it; the barcode's bottom margin is added by TextArea
        // instead.
        PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top -> {
            (padding.top + barcode.appearance.margin.top) to 0.getDp()
        }

        PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom -> {
            // Bottom mirrors Top: the outer bottom edge sums margin and padding, and TextArea adds
            // the barcode's top margin above it.
            0.getDp() to (barcode.appearance.margin.bottom + padding.bottom)
        }
    }

    // Left and right always add the block padding to the barcode's own margin, since the container
    // itself has no padding.
    Box(
        modifier = Modifier
            .padding(
                start = (padding.left + barcode.appearance.margin.left).composeDp,
                top = topOffset.composeDp,
                end = (padding.right + barcode.appearance.margin.right).composeDp,
                bottom = bottomOffset.composeDp
            )
    ) {
        // QR codes are drawn square from the size alone; every other type goes to the linear
        // Barcode view at full width, with the human-readable line shown unless hriHidden is set.
        when (barcode.type) {
            CodeType.QR -> {
                // The QR view gets only the code and the size, with no width modifier.
                QRCode(
                    value = barcode.code,
                    size = barcode.appearance.size
                )
            }
            else -> {
                // The code string is passed as bitmap, and fillMaxWidth lets the bars span the
                // width left between the side paddings.
                Barcode(
                    modifier = Modifier.fillMaxWidth(),
                    bitmap = barcode.code,
                    codeType = barcode.type,
                    size = barcode.appearance.size,
                    hriHidden = barcode.appearance.hriHidden
                )
            }
        }
    }
}

/**
 * Preview sample with made-up values: barcode at the bottom, background image kept off the code
 * area, and all five accessory texts visible.
 */
@Preview
@Composable
private fun Preview() {
    // The preview builds the block from fixed colours, sizes and texts with a non-empty action, so
    // the click trigger is created.
    PointCardBarcode(
        blueprint = PointCardViewBlueprint.Item.Barcode(
            background = Background(
                color = Color.Blue.toArgb(),
                imageUri = "https://cdn.example/assets/img/company/img-about.jpg".toUri(),
            ),
            backgroundImagePosition = PointCardBlockAppearance.Login.BackgroundImagePosition(
                excludeCodeArea = true,
                alignment = VerticalAlignment.Top
            ),
            border = Border(
                color = Color.Red.toArgb(),
                width = RectDp(10.getDp(), 10.getDp(), 10.getDp(), 10.getDp())
            ),
            margin = RectDp(10.getDp(), 10.getDp(), 10.getDp(), 10.getDp()),
            padding = RectDp(10.getDp(), 40.getDp(), 10.getDp(), 40.getDp()),
            cornerRadius = 20.getDp(),
            elevation = 20.getDp(),
            pointText = PointCardViewBlueprint.PointText(
                appearance = PointCardItemAppearance.PointText(
                    margin = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    pointQuantityFont = Text(
                        font = Font(
                            color = Color.Black.toArgb(),
                            size = 35.getSp(),
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    pointUnitFont = Text(
                        font = Font(
                            color = Color.Black.toArgb(),
                            size = 20.getSp(),
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    alignment = HorizontalAlignment.Right,
                    hidden = false,
                ),
                pointQuantity = "120,000",
                pointUnit = "pt"
            ),
            barcode = PointCardViewBlueprint.Item.Barcode.Barcode(
                code = "0123456789012",
                type = CodeType.EAN13,
                appearance = PointCardItemAppearance.BarcodeLayout.Barcode(
                    size = PointCardItemAppearance.Size.Medium,
                    margin = RectDp(0.getDp(), 20.getDp(), 0.getDp(), 0.getDp()),
                    position = PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom,
                    hidden = false,
                    hriHidden = false,
                ),
            ),
            accessoryText1 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                        imageUri = Uri.EMPTY,
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(1.getDp(), 1.getDp(), 1.getDp(), 1.getDp())
                    ),
                    padding = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    margin = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    cornerRadius = 4.getDp(),
                    maxWidth = 10.getDp(),
                    font = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 14.getSp(),
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    alignment = HorizontalAlignment.Left,
                    hidden = false,
                ),
                text = "山田花子さん"
            ),
            accessoryText2 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                        imageUri = Uri.EMPTY,
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(1.getDp(), 1.getDp(), 1.getDp(), 1.getDp())
                    ),
                    padding = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    margin = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    cornerRadius = 4.getDp(),
                    maxWidth = 10.getDp(),
                    font = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 11.getSp(),
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    alignment = HorizontalAlignment.Right,
                    hidden = false,
                ),
                text = "テキスト2"
            ),
            accessoryText3 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                        imageUri = Uri.EMPTY,
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(1.getDp(), 1.getDp(), 1.getDp(), 1.getDp())
                    ),
                    padding = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    margin = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    cornerRadius = 4.getDp(),
                    maxWidth = 10.getDp(),
                    font = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 11.getSp(),
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    alignment = HorizontalAlignment.Left,
                    hidden = false,
                ),
                text = "現在のポイント"
            ),
            accessoryText4 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                        imageUri = Uri.EMPTY,
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(1.getDp(), 1.getDp(), 1.getDp(), 1.getDp())
                    ),
                    padding = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    margin = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    cornerRadius = 4.getDp(),
                    maxWidth = 10.getDp(),
                    font = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 11.getSp(),
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    alignment = HorizontalAlignment.Right,
                    hidden = false,
                ),
                text = "テキスト4"
            ),
            accessoryText5 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                        imageUri = Uri.EMPTY,
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(1.getDp(), 1.getDp(), 1.getDp(), 1.getDp())
                    ),
                    padding = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    margin = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    cornerRadius = 4.getDp(),
                    maxWidth = 10.getDp(),
                    font = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 11.getSp(),
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    alignment = HorizontalAlignment.Left,
                    hidden = false,
                ),
                text = "テキスト5"
            ),
            action = Action(
                uri = "https://www.google.com".toUri(),
                mimeType = "text/html",
                openType = "alternate",
            ),
            actionEventTracking = EventAnalytics(eventName = "", parameters = ""),
        ),
        atomInterface = object : AtomInterface {
            // This interface ignores every event, so tapping the preview does nothing.
            override fun event(event: AtomInterface.Event) {}
        },
    )
}
