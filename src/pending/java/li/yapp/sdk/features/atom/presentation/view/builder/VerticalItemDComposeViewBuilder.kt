/*
 * Renders a VerticalItemD blueprint through Compose instead of inflated views. The builder gets a
 * context and the fragment view's lifecycle, which it passes to the ComposableViewBuilder
 * constructor. Its Content override checks the blueprint's type and leaves all drawing to the
 * VerticalItemD composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VerticalItemD
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemDComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
): ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // For any other blueprint type the as? cast yields null, and the elvis then throws
        // InvalidParameterException instead of letting a ClassCastException surface later.
        val verticalItemD = blueprint as? VerticalItemDViewBlueprint ?: throw InvalidParameterException("VerticalItemDViewBuilder only supports VerticalItemDViewBlueprint.")
        // The caller's modifier goes first, so sizing and placement decided outside apply to the
        // whole item.
        VerticalItemD(modifier, verticalItemD, atomInterface)
    }
}
