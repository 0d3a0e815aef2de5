/*
 * Draws one image item: AtomContainer applies the blueprint's background, border, margin, padding,
 * corner radius and elevation, and ImageItemAContents fills the container. When the blueprint has
 * a real action, a tap sends AtomInterface.Event.Click with that action and the blueprint, and the
 * caller's AtomInterface decides the result. Layout, styling and click handling all come from the
 * container, not from this function.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun ImageItemA(
    modifier: Modifier,
    blueprint: ImageItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The click lambda captures the action that passed the EMPTY check, so every Click it sends
    // carries a non-EMPTY action together with the same blueprint that was drawn. mergeDescendants
    // = true lets screen readers announce the image item as a single element. Vertical alignment
    // is always Top.
    AtomContainer(
        modifier = modifier.semantics(mergeDescendants = true) {},
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An EMPTY action leaves the item without a click handler.
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.Click(action = action, blueprint = blueprint)) }
        },
    ) {
        // The image contents take only the blueprint and no AtomInterface, so taps are handled by
        // the container alone.
        ImageItemAContents(blueprint)
    }
}

/**
 * Preview that renders a default blueprint. Its AtomInterface has empty methods, so tapping it or
 * reporting measured space has no effect.
 */
@Preview
@Composable
private fun Preview() {
    ImageItemA(
        modifier = Modifier,
        blueprint = ImageItemAViewBlueprint(),
        atomInterface = object : AtomInterface {
            override fun event(event: AtomInterface.Event) {}

            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        },
    )
}
