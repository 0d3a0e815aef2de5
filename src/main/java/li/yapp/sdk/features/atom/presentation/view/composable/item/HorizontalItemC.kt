/*
 * Draws one horizontal item of the C kind by giving AtomContainer the blueprint's background,
 * border, margin, padding, corner radius and elevation, with HorizontalItemCContents as the body.
 * Any tap becomes an AtomInterface.Event.Click that holds the blueprint's action and the
 * blueprint. Handling that event is left to the AtomInterface passed in.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun HorizontalItemC(
    modifier: Modifier,
    blueprint: HorizontalItemCViewBlueprint,
    atomInterface: AtomInterface,
) {
    // Merging descendant semantics gives accessibility one node for the whole item. The
    // container's vertical alignment stays Top for every blueprint.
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
        // The body receives only the blueprint. The AtomInterface is not passed down, so it cannot
        // dispatch events itself.
        HorizontalItemCContents(blueprint)
    }
}

/**
 * Preview with a default blueprint and a no-op AtomInterface. Events and measurement results
 * passed to it are dropped.
 */
@Preview
@Composable
private fun Preview() {
    HorizontalItemC(
        modifier = Modifier,
        blueprint = HorizontalItemCViewBlueprint(),
        atomInterface = object : AtomInterface {
            override fun event(event: AtomInterface.Event) {}

            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        },
    )
}
