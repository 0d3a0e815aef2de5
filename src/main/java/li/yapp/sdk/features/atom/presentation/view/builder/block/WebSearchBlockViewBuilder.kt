/*
 * Draws a web-search block whose click handler is built only from loaded content with a usable
 * action; in every other state WebSearchBlock gets null.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.WebSearchBlock
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import java.security.InvalidParameterException

class WebSearchBlockViewBuilder: ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        if (blueprint !is WebSearchBlockViewBlueprint) {
            throw InvalidParameterException("WebSearchBlockViewBuilder only supports WebSearchBlockViewBlueprint.")
        }

        // Non-Loaded values map to null and the initial state is null, so onClickCallback stays
        // null until a Loaded value with an action is emitted.
        val onClickCallback = blueprint.contentData
            .map { it as? WebSearchBlockViewBlueprint.Data.Loaded }
            .collectAsState(null)
            .value
            ?.takeIf {
                // Loaded data whose action reports hasAction false also yields null, leaving the
                // block without a click handler.
                it.action.hasAction
            }
            ?.let { data ->
                {
                    // A click sends the captured action and its event tracking to atomInterface as
                    // a LinkAction.
                    atomInterface.event(AtomInterface.Event.LinkAction(data.action, data.eventTracking))
                }
            }

        WebSearchBlock(
            modifier = modifier,
            blueprint = blueprint,
            onClick = onClickCallback
        )
    }
}
