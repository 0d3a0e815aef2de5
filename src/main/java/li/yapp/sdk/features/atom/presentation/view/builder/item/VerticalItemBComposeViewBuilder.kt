/*
 * Type-checks the incoming blueprint as a VerticalItemBViewBlueprint and delegates its rendering
 * to the VerticalItemB composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Stateless builder. All of its work happens in the composable method below.
 */
class VerticalItemBComposeViewBuilder: ComposableBuilder {

    /**
     * Runs during composition with nothing remembered, so each recomposition repeats the same cast
     * and call.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // A mismatched blueprint makes the safe cast return null, and the elvis operator then
        // throws InvalidParameterException with the message below.
        val verticalItemB = blueprint as? VerticalItemBViewBlueprint
            ?: throw InvalidParameterException("VerticalItemBViewBuilder only supports VerticalItemBViewBlueprint.")
        // The narrowed blueprint, the modifier and atomInterface are forwarded as given.
        VerticalItemB(
            modifier = modifier,
            blueprint = verticalItemB,
            atomInterface = atomInterface
        )
    }
}
