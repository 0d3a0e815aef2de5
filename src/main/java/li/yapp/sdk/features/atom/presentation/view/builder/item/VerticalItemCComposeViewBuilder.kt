/*
 * Narrows a generic blueprint to VerticalItemCViewBlueprint and passes it, with the caller's
 * modifier and atomInterface, to the VerticalItemC composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Keeps no state of its own, so one instance can serve any number of VerticalItemC blueprints.
 */
class VerticalItemCComposeViewBuilder: ComposableBuilder {

    /**
     * Executed inside composition, so the type check below runs again on every recomposition.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // If any other ViewBlueprint type arrives here, as? gives null and
        // InvalidParameterException is thrown instead of VerticalItemC receiving null.
        val verticalItemC = blueprint as? VerticalItemCViewBlueprint
            ?: throw InvalidParameterException("VerticalItemCViewBuilder only supports VerticalItemCViewBlueprint.")
        // All three arguments reach VerticalItemC unchanged, apart from the narrowed blueprint
        // type.
        VerticalItemC(
            modifier = modifier,
            blueprint = verticalItemC,
            atomInterface = atomInterface
        )
    }
}
