/*
 * Renders a CardItemAViewBlueprint by checking its type and then handing it, along with the
 * caller's modifier and atomInterface, to the CardItemA composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Has no fields, so one instance can be reused for any number of CardItemA blueprints.
 */
class CardItemAComposeViewBuilder : ComposableBuilder {

    /**
     * Runs during composition and keeps no remembered state, so each recomposition repeats the
     * type check and the delegation.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // The safe cast returns null for any other ViewBlueprint type, and the elvis operator then
        // throws InvalidParameterException, which is an IllegalArgumentException subclass, out of
        // composition.
        val cardItemA = blueprint as? CardItemAViewBlueprint
            ?: throw InvalidParameterException("CardItemAComposeViewBuilder only supports CardItemAViewBlueprint.")
        CardItemA(
            blueprint = cardItemA,
            modifier = modifier,
            atomInterface = atomInterface
        )
    }
}
