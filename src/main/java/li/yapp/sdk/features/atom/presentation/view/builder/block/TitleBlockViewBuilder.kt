/*
 * Draws a title block by checking that the generic blueprint is a TitleBlockViewBlueprint and
 * passing it with the modifier to the Title composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Title
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import java.security.InvalidParameterException

class TitleBlockViewBuilder: ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Any other blueprint type throws InvalidParameterException, so a blueprint sent to the
        // wrong builder fails at composition instead of drawing the wrong view.
        if (blueprint !is TitleBlockViewBlueprint) {
            throw InvalidParameterException("TitleBlockViewBuilder only supports TitleBlockViewBlueprint.")
        }

        // Title receives no atomInterface, so nothing on this path can send events.
        Title(
            modifier = modifier,
            blueprint = blueprint
        )
    }
}
