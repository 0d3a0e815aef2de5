/*
 * Stacks an image, a gradient overlay, and text with accessories in one Box. The vertical spacing
 * is derived from measured heights. The image height and the overlay box height are recorded via
 * onGloballyPositioned. CardItemOuterAccessoryLayout reports the bottom accessory height through a
 * callback. Those values feed the derived text height and the overlay's top or bottom padding. All
 * start at 0.dp, so the layout settles over later passes after the first composition.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

@Composable
fun BoxScope.CardItemTextContainer(
    modifier: Modifier,
    image: Image,
    imageAppearance: ImageAppearance,
    textPosition: VerticalAlignment,
    overlayColor: OverlayColor,
    padding: RectDp,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    textElements: @Composable () -> Unit,
) {
    val density =
        LocalDensity.current

    // Stays 0.dp until the image is positioned, so textHeight is 0.dp on the first pass.
    var imageHeight by remember { mutableStateOf(0.dp) }
    // Set from the measured size of the overlay Box, not from the accessories themselves.
    var topAccessoriesHeight by remember { mutableStateOf(0.dp) }
    // Written by CardItemOuterAccessoryLayout through the bottomAccessoriesHeightState callback.
    var bottomAccessoriesHeight by remember { mutableStateOf(0.dp) }

    // コンテンツ領域の上下マージン計算
    val topMargin by remember {
        // remember has no keys, so this uses the first composition's padding and
        // contentsAccessories. Example: padding.top 8dp and top accessories of 20dp height with
        // 4dp margins each side gives 8 + 28 = 36dp.
        mutableStateOf(
            padding.top.composeDp + contentsAccessories
                .filter { accessory ->
                    val position = accessory.appearance.position
                    // Only the three top positions count here, and every other Outer position is
                    // ignored.
                    position == AccessoryAppearance.Position.Outer.TopLeft
                            || position == AccessoryAppearance.Position.Outer.TopCenter
                            || position == AccessoryAppearance.Position.Outer.TopRight
                }
                .maxAccessoryHeight()
        )
    }
    // Mirrors topMargin for the bottom positions; with no bottom accessories, maxAccessoryHeight
    // yields 0.dp and the margin equals padding.bottom.
    val bottomMargin by remember {
        mutableStateOf(
            padding.bottom.composeDp + contentsAccessories
                .filter { accessory ->
                    val position = accessory.appearance.position
                    position == AccessoryAppearance.Position.Outer.BottomLeft
                            || position == AccessoryAppearance.Position.Outer.BottomCenter
                            || position == AccessoryAppearance.Position.Outer.BottomRight
                }
                .maxAccessoryHeight()
        )
    }

    // Bottomの場合の上マージン
    val textPaddingTop by remember(topAccessoriesHeight, bottomMargin, bottomAccessoriesHeight) {
        mutableStateOf(
            when (textPosition) {
                VerticalAlignment.Top, VerticalAlignment.Center -> 0.dp
                // Pushes the gradient down toward the bottom text. Example: overlay 200dp, bottom
                // accessories 50dp, bottomMargin 30dp gives 120dp. A negative result is clamped to
                // 0.dp.
                VerticalAlignment.Bottom -> max(
                    (topAccessoriesHeight - bottomAccessoriesHeight - bottomMargin),
                    0.dp
                )
            }
        )
    }

    // Topの場合の下マージン
    val textPaddingBottom by remember(topAccessoriesHeight, topMargin, bottomAccessoriesHeight) {
        mutableStateOf(
            when (textPosition) {
                // Mirror of the Bottom case. Example: overlay 200dp, bottom accessories 50dp,
                // topMargin 36dp gives 114dp of bottom padding.
                VerticalAlignment.Top -> max(
                    (topAccessoriesHeight - bottomAccessoriesHeight - topMargin),
                    0.dp
                )
                VerticalAlignment.Center, VerticalAlignment.Bottom -> 0.dp
            }
        )
    }

    // Example: image 200dp, topMargin 36dp, bottomMargin 30dp gives 134dp; margins larger than the
    // image give 0.dp.
    val textHeight by remember(imageHeight, topMargin, bottomMargin) {
        mutableStateOf(max((imageHeight - topMargin - bottomMargin), 0.dp))
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Remembered per density so recompositions pass the same lambda; converts the pixel height
        // to dp.
        val onImagePositioned = remember(density) {
            { coordinates: LayoutCoordinates ->
                imageHeight = with(density) { coordinates.size.height.toDp() }
            }
        }
        AtomImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned(onImagePositioned),
            uri = image.uri,
            text = image.contentDescription,
            appearance = imageAppearance,
            paddingDp = RectDp.EMPTY,
        )
        val onOverlayPositioned = remember(density) {
            { coordinates: LayoutCoordinates ->
                topAccessoriesHeight = with(density) { coordinates.size.height.toDp() }
            }
        }
        // onGloballyPositioned comes before padding in the chain, so it records the full
        // parent-matched size, not the padded gradient area.
        Box(
            modifier = Modifier
                .matchParentSize()
                .onGloballyPositioned(onOverlayPositioned)
                .padding(
                    top = textPaddingTop,
                    bottom = textPaddingBottom,
                )
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color(overlayColor.topColor),
                            Color(overlayColor.bottomColor),
                        )
                    )
                )
        )
        // contentsAccessories are placed around the padded content area, which holds the text
        // layout.
        OuterAccessoryContainer(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(padding),
            accessories = contentsAccessories,
        ) {
            CardItemOuterAccessoryLayout(
                textHeight = textHeight,
                textPosition = textPosition,
                density = density,
                bottomAccessoriesHeightState = { bottomAccessoriesHeight = it },
                accessories = textAccessories,
                textElements = textElements,
            )
        }
    }
}

/**
 * Returns the largest size.height + margin.top + margin.bottom among the accessories, or 0.dp for
 * an empty list. Example: heights 20dp and 16dp with 4dp margins each side give max(28, 24) =
 * 28dp.
 */
private fun List<Accessory<AccessoryAppearance.Position.Outer>>.maxAccessoryHeight(): Dp = maxOfOrNull {
    val size = it.appearance.size
    val margin = it.appearance.margin
    (size.height + margin.top + margin.bottom).composeDp
} ?: 0.dp
