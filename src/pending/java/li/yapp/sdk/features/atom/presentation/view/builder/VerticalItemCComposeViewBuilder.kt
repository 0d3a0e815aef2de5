/*
 * Exposes the VerticalItemC composable through ComposableViewBuilder, handing the base class the
 * context and the lifecycle of the fragment view's lifecycle owner. Content checks the blueprint
 * type and passes the blueprint, modifier and atomInterface through unchanged.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VerticalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemCComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    /**
     * This function is Composable view building entry point.
     * All view blueprints built with this Builder MUST be handled in this function.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Any other blueprint throws during composition. Passing the check smart-casts blueprint
        // for the VerticalItemC call.
        if (blueprint !is VerticalItemCViewBlueprint) throw InvalidParameterException("VerticalItemCViewBuilder only supports VerticalItemCViewBlueprint.")
        VerticalItemC(
            modifier = modifier,
            blueprint = blueprint,
            atomInterface = atomInterface,
        )
    }
}
