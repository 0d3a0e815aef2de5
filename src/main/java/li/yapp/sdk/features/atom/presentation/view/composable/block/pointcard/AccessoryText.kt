/*
 * Draws one point card accessory text: the item's appearance supplies the container's background,
 * border, margin, padding, corner radius and elevation, and its text style and value go to the
 * inner AtomText.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

@Composable
fun AccessoryText(item: PointCardBlockViewBlueprint.AccessoryText) {
    // wrapContentWidth lets the container take the text's own width instead of the full width
    // offered, and vertical alignment is always Top rather than read from the appearance.
    AtomContainer(
        modifier = Modifier.wrapContentWidth(),
        background = item.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
        cornerRadius = item.appearance.cornerRadius,
        elevation = item.appearance.elevation,
        content = { AtomText(appearance = item.appearance.text, text = item.value) }
    )
}
