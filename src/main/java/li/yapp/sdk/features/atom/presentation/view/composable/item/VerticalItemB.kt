/*
 * Draws one vertical item by passing the blueprint's background, border, margin, padding, corner
 * radius and elevation to AtomContainer, with VerticalItemBContents inside. A tap reaches the
 * AtomInterface only when the blueprint holds a real action.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun VerticalItemB(
    modifier: Modifier,
    blueprint: VerticalItemBViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The empty semantics block with mergeDescendants merges the children's accessibility info
    // into this node. onClick is null when action equals Action.EMPTY; otherwise the lambda sends
    // a Click event with the action and the blueprint.
    AtomContainer(
        modifier = modifier
            .semantics(
                mergeDescendants = true,
            ) {},
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top, // TODO: これは何？
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action
            .takeIf { it != Action.EMPTY }
            ?.let { action -> { atomInterface.event(AtomInterface.Event.Click(action, blueprint)) } }
    ) {
        VerticalItemBContents(blueprint)
    }
}
