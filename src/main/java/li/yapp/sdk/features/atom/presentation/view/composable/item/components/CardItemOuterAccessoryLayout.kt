/*
 * Lays out a card's text area as an outer box with a minimum height, holding an inner box with the
 * texts. The texts are wrapped in OuterAccessoryContainer when there are accessories. The inner
 * box is aligned by textPosition and measured with onSizeChanged. Its pixel height is converted to
 * Dp with the density passed in and sent to bottomAccessoriesHeightState.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment

/**
 * The text area of a card item: at least [textHeight] tall, with the texts (and the text
 * accessories around them, when there are any) placed at [textPosition] inside it. The height of
 * the placed texts is reported through [bottomAccessoriesHeightState] on every size change.
 */
@Composable
internal fun CardItemOuterAccessoryLayout(
    textHeight: Dp,
    textPosition: VerticalAlignment,
    density: Density,
    bottomAccessoriesHeightState: (Dp) -> Unit,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    textElements: @Composable () -> Unit,
) {
    // wrapContentHeight followed by heightIn(min) lets the box grow with its content but never
    // drop below textHeight. For example, 40dp of text in a 60dp minimum leaves 20dp for the
    // alignment to place.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = textHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // The callback captures the density, so a density change rebuilds it.
        val onSizeChanged = remember(density) {
            { size: IntSize ->
                bottomAccessoriesHeightState(with(density) { size.height.toDp() })
            }
        }
        // The inner box is aligned inside the outer one; with a bottom alignment, 40dp of text
        // sits in the lower 40dp of a 60dp area. The size reported is this box's own, so the extra
        // space added by the minimum height is never part of the reported height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(textPosition.composeAlignment)
                .onSizeChanged(onSizeChanged),
            contentAlignment = Alignment.TopStart,
        ) {
            // With no accessories, the container is skipped entirely and the texts sit directly in
            // a column.
            if (accessories.isNotEmpty()) {
                OuterAccessoryContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    accessories = accessories,
                ) {
                    // Both branches put the texts in a Column, so several text composables stack
                    // the same way whether or not accessories surround them.
                    Column { textElements() }
                }
            } else {
                Column { textElements() }
            }
        }
    }
}
