/*
 * Supplies the Compose content for a horizontal item C. The ComposableViewBuilder base receives
 * the context and the fragment view's lifecycle. Content checks the blueprint type and passes the
 * blueprint, the modifier and AtomInterface to the HorizontalItemC composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.HorizontalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class HorizontalItemCComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner
    private val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Any other blueprint type throws instead of rendering. The check also smart-casts the
        // blueprint for the HorizontalItemC call.
        if(blueprint !is HorizontalItemCViewBlueprint) {
            throw InvalidParameterException("HorizontalItemCComposeViewBuilder only supports HorizontalItemCViewBlueprint.")
        }
        HorizontalItemC(modifier, blueprint, atomInterface)
    }
}
