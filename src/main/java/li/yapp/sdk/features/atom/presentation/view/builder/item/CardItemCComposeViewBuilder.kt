/*
 * Checks that the incoming blueprint is a CardItemCViewBlueprint and delegates its rendering to
 * the CardItemC composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Holds no state of its own. The method below does all the work during composition.
 */
class CardItemCComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // If a blueprint of another type arrives here, the null from as? is turned into an
        // InvalidParameterException instead of reaching CardItemC.
        val notice = blueprint as? CardItemCViewBlueprint
            ?: throw InvalidParameterException("CardItemCComposeViewBuilder only supports CardItemCViewBlueprint.")
        // The narrowed blueprint, the modifier and atomInterface are passed straight through, with
        // no transformation.
        CardItemC(
            blueprint = notice,
            modifier = modifier,
            atomInterface = atomInterface
        )
    }
}
