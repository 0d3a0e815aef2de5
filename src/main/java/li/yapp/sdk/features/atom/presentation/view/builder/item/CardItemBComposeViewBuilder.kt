/*
 * Connects the generic ComposableBuilder entry point to the CardItemB composable and accepts only
 * a CardItemBViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Stateless, so a single instance can serve every CardItemB blueprint it is given.
 */
class CardItemBComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Any non-matching blueprint makes as? yield null and the call fails with
        // InvalidParameterException. Subtypes of CardItemBViewBlueprint still pass.
        val notice = blueprint as? CardItemBViewBlueprint
            ?: throw InvalidParameterException("CardItemBComposeViewBuilder only supports CardItemBViewBlueprint.")
        // The caller's modifier is forwarded untouched. Applying any layout it carries is left to
        // CardItemB.
        CardItemB(
            blueprint = notice,
            modifier = modifier,
            atomInterface = atomInterface
        )
    }
}
