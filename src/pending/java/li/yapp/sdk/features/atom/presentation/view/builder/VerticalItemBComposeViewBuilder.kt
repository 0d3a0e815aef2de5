/*
 * Renders a VerticalItemBViewBlueprint with Compose by passing it, the modifier and atomInterface
 * to the VerticalItemB composable. The base ComposableViewBuilder receives the context and the
 * lifecycle of the LifecycleOwner marked @FragmentViewLifecycleOwner.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VerticalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

class VerticalItemBComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Only VerticalItemBViewBlueprint is accepted, and any other subtype throws while
        // composing, so the caller must route blueprints to the matching builder.
        if (blueprint !is VerticalItemBViewBlueprint) {
            throw InvalidParameterException("VerticalItemBViewBuilder only supports VerticalItemBViewBlueprint.")
        }

        VerticalItemB(
            modifier = modifier,
            blueprint = blueprint,
            atomInterface = atomInterface
        )
    }
}
