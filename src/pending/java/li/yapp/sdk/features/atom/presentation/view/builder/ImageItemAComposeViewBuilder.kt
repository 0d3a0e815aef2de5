/*
 * Adapts an ImageItemAViewBlueprint to Jetpack Compose. Content checks the blueprint type and then
 * hands the whole blueprint, the modifier and the atomInterface unchanged to the ImageItemA
 * composable, which does all of the drawing. The fragment view lifecycle owner's lifecycle is
 * passed to ComposableViewBuilder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.ImageItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class ImageItemAComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
): ComposableViewBuilder(context,viewLifeCycleOwner.lifecycle){
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type throws InvalidParameterException instead of composing nothing.
        if (blueprint !is ImageItemAViewBlueprint) {
            throw InvalidParameterException("ImageItemAComposeViewBuilder only supports ImageItemAViewBlueprint.")
        }
        ImageItemA(
            modifier = modifier,
            blueprint = blueprint,
            atomInterface = atomInterface,
        )
    }

}
