/*
 * Draws a VerticalItemD blueprint in Compose. Content narrows the generic ViewBlueprint to
 * VerticalItemDViewBlueprint. It then passes that blueprint, the modifier and atomInterface to the
 * VerticalItemD composable. atomScreenState is accepted only to match ComposableBuilder and is not
 * passed on.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemD
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

internal class VerticalItemDComposeViewBuilder(
) : ComposableBuilder {
    /**
     * A blueprint of any other class throws InvalidParameterException during composition instead
     * of drawing nothing, so this builder should be registered only for
     * VerticalItemDViewBlueprint.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Blueprintのキャスト
        val itemBlueprint = blueprint as? VerticalItemDViewBlueprint
            ?: throw InvalidParameterException("VerticalItemDViewBuilder only supports VerticalItemDViewBlueprint.")

        VerticalItemD(
            modifier = modifier,
            blueprint = itemBlueprint,
            atomInterface = atomInterface,
        )
    }
}
