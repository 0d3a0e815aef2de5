/*
 * Draws the fallback for an UnknownBlockViewBlueprint: after the type check, the blueprint's
 * message is shown through EmptyItem.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.UnknownBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import java.security.InvalidParameterException

class UnknownBlockViewBuilder: ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Only UnknownBlockViewBlueprint is accepted; any other type throws
        // InvalidParameterException, so this builder cannot serve as a catch-all for arbitrary
        // blueprints.
        if (blueprint !is UnknownBlockViewBlueprint) {
            throw InvalidParameterException("UnknownBlockViewBuilder only supports UnknownBlockViewBlueprint.")
        }

        // Only the message and modifier reach EmptyItem; no events are wired, so the fallback is
        // display-only.
        EmptyItem(
            modifier = modifier,
            message = blueprint.message
        )
    }
}
