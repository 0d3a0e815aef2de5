/*
 * Draws a point card's accessory text inside a full-width, top-aligned AtomContainer. The
 * container's background, border, margin, padding, corner radius and elevation all come from the
 * item's appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText

@Composable
fun AccessoryText(item: PointCardViewBlueprint.AccessoryText) {
    AtomContainer(
        modifier = Modifier.fillMaxWidth(),
        background = item.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
        cornerRadius = item.appearance.cornerRadius,
        elevation = item.appearance.elevation,
    ) {
        // AtomText gets two inputs: the appearance's text setting as text, and the item's own
        // string as value.
        AtomText(
            text = item.appearance.text,
            value = item.text,
        )
    }
}
