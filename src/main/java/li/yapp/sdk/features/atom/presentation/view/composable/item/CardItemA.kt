/*
 * Draws card variant A as an AtomContainer styled from the blueprint's background, border, margin,
 * corner radius and elevation. Top vertical alignment and RectDp.EMPTY padding are fixed here, and
 * CardItemAContent is placed inside. Clicks are routed to the AtomInterface as Click events.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun CardItemA(
    modifier: Modifier,
    blueprint: CardItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    // mergeDescendants makes accessibility services read the card and its children as one node.
    // onClick stays null when the action equals Action.EMPTY.
    AtomContainer(
        modifier = modifier.semantics(mergeDescendants = true) {},
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action
            .takeIf { it != Action.EMPTY }
            ?.let {
                {
                    // Here "it" is the non-empty action, and it is sent together with the whole
                    // blueprint.
                    atomInterface.event(
                        event = AtomInterface.Event.Click(
                            action = it,
                            blueprint = blueprint,
                        ),
                    )
                }
            },
    ) {
        CardItemAContent(
            blueprint = blueprint,
        )
    }
}
