/*
 * Draws an accessory as a fixed-size container holding its label, with no semantics. The
 * appearance supplies the outer margin, size, background, border, corner radius and elevation for
 * the container. It also supplies the inner padding, text style and text vertical position for the
 * label.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * アクセサリーを表示
 */
@Composable
fun Accessory(
    modifier: Modifier,
    entity: Accessory<out AccessoryAppearance.Position>
) {
    // The margin is applied here as modifier padding, which is why the container receives
    // RectDp.EMPTY for its own margin and padding.
    val paddedModifier = modifier.padding(entity.appearance.margin)
    // The size is applied after the margin padding, so the fixed width and height describe the
    // area inside the margin.
    val dpSize = entity.appearance.size.composeDpSize()

    // Border, background and corners are drawn by the container at the fixed size, and the label
    // box fills that area.
    AtomContainer(
        modifier = paddedModifier
            .size(dpSize.width, dpSize.height)
            .clearAndSetSemantics {},
        background = entity.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = entity.appearance.border,
        margin = RectDp.EMPTY,
        padding = RectDp.EMPTY,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
    ) {
        // The label is drawn with the accessory's text appearance, placed at its vertical position.
        Box(
            modifier = Modifier.matchParentSize().padding(entity.appearance.padding),
            contentAlignment = entity.appearance.textVerticalPosition.composeAlignment,
        ) {
            AtomText(
                appearance = entity.appearance.text,
                text = entity.label,
            )
        }
    }
}
