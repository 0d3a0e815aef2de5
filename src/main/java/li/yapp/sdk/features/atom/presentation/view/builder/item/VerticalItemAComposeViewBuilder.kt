/*
 * Accepts only a VerticalItemAViewBlueprint and hands it to the VerticalItemA composable along
 * with the modifier and atomInterface it was given.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Has no fields, so one instance can be reused for every VerticalItemA blueprint.
 */
class VerticalItemAComposeViewBuilder: ComposableBuilder {

    /**
     * Called as a composable, so the cast and the delegation are repeated on each recomposition.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // For a blueprint of another type, as? yields null and the elvis operator throws
        // InvalidParameterException out of composition.
        val verticalItemA = blueprint as? VerticalItemAViewBlueprint
            ?: throw InvalidParameterException("VerticalItemAComposeViewBuilder only supports VerticalItemAViewBlueprint.")
        // The modifier is passed on unchanged, so applying any layout it carries is left to
        // VerticalItemA.
        VerticalItemA(
            modifier = modifier,
            blueprint = verticalItemA,
            atomInterface = atomInterface
        )
    }
}
