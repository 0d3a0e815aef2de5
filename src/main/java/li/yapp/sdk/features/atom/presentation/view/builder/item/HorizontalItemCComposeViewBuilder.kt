/*
 * Narrows a generic blueprint to HorizontalItemCViewBlueprint and delegates rendering of it to the
 * HorizontalItemC composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Keeps no state, so one instance works for every HorizontalItemC blueprint.
 */
class HorizontalItemCComposeViewBuilder: ComposableBuilder {

    /**
     * Runs inside composition and repeats the cast and the delegation on every recomposition.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // When the blueprint is any other ViewBlueprint type, the cast yields null and
        // InvalidParameterException is thrown out of composition.
        val horizontalItemC = blueprint as? HorizontalItemCViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemCComposeViewBuilder only supports HorizontalItemCViewBlueprint.")
        // The blueprint, the modifier and atomInterface reach HorizontalItemC exactly as received,
        // apart from the narrowed type.
        HorizontalItemC(
            modifier = modifier,
            blueprint = horizontalItemC,
            atomInterface = atomInterface,
        )
    }
}
