/*
 * Shows a text item as Compose content by passing a TextItemAViewBlueprint, the modifier and
 * atomInterface to the TextItemA composable. ComposableViewBuilder hosts the composition, tied to
 * the fragment view's lifecycle.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.TextItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class TextItemAComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
    backgroundLoader: BackgroundLoader,
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    @SuppressLint("ComposableNaming")
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Only TextItemAViewBlueprint is accepted, and other types throw instead of rendering
        // nothing.
        val blueprint = blueprint as? TextItemAViewBlueprint ?: throw InvalidParameterException(
                "TextItemAComposeViewBuilder only supports TextItemAViewBlueprint."
        )

        // All layout and styling come from TextItemA, so this builder only passes its inputs
        // through.
        TextItemA(modifier, blueprint, atomInterface)
    }
}
