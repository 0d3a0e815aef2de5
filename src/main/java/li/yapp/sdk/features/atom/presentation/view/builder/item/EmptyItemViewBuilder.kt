/*
 * Turns an EmptyItemViewBlueprint into the EmptyItem composable, passing on only its message text
 * and the caller's modifier.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Stateless builder. Its single method is invoked as a composable.
 */
class EmptyItemViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Any blueprint that is not an EmptyItemViewBlueprint stops here with
        // InvalidParameterException, because as? gives null and the elvis operator throws.
        val emptyItem = blueprint as? EmptyItemViewBlueprint
            ?: throw InvalidParameterException("EmptyItemViewBuilder only supports EmptyItemViewBlueprint.")

        // Only the message field of the blueprint is read, so no other blueprint data affects what
        // EmptyItem shows.
        EmptyItem(modifier = modifier, message = emptyItem.message)
    }
}
