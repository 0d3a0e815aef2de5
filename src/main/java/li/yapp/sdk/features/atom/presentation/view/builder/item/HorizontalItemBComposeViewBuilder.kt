/*
 * Accepts only a HorizontalItemBViewBlueprint and hands it, with the modifier and atomInterface it
 * was given, to the HorizontalItemB composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Stateless implementation of ComposableBuilder for this one blueprint type.
 */
class HorizontalItemBComposeViewBuilder: ComposableBuilder {

    /**
     * Executed as part of composition, so the type check below runs again on each recomposition.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // as? returns null for a mismatched blueprint, and the elvis operator converts that into
        // an InvalidParameterException naming the expected type.
        val horizontalItemB = blueprint as? HorizontalItemBViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemBComposeViewBuilder only supports HorizontalItemBViewBlueprint.")
        // The modifier is passed on unchanged, so any size or padding chosen by the caller is left
        // for HorizontalItemB to apply.
        HorizontalItemB(
            modifier = modifier,
            blueprint = horizontalItemB,
            atomInterface = atomInterface
        )
    }
}
