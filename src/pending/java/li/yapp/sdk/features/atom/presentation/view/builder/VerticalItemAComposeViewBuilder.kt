/*
 * Renders a VerticalItemAViewBlueprint with Compose by delegating to the VerticalItemA composable.
 * The base ComposableViewBuilder receives the context and the lifecycle of the LifecycleOwner
 * marked @FragmentViewLifecycleOwner.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VerticalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

class VerticalItemAComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Only VerticalItemAViewBlueprint is accepted, and any other subtype throws while
        // composing. The caller must route blueprints to the matching builder.
        if (blueprint !is VerticalItemAViewBlueprint) {
            throw InvalidParameterException("VerticalItemAComposeViewBuilder only supports VerticalItemAViewBlueprint.")
        }

        VerticalItemA(
            modifier = modifier,
            blueprint = blueprint,
            atomInterface = atomInterface
        )
    }
}
