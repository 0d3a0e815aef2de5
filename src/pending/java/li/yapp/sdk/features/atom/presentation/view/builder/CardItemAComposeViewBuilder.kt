/*
 * Renders a type-A card item. Content accepts only a CardItemAViewBlueprint and passes it to the
 * CardItemA composable, together with the incoming modifier and the AtomInterface, and CardItemA
 * does all the drawing. The fragment view's lifecycle owner supplies the lifecycle handed to
 * ComposableViewBuilder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.CardItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class CardItemAComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    @Composable
    @SuppressLint("ComposableNaming")
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A blueprint of any other type throws InvalidParameterException rather than being drawn
        // by the wrong card layout.
        val cardItemATemp = blueprint as? CardItemAViewBlueprint
            ?: throw InvalidParameterException("CardItemAComposeViewBuilder only supports CardItemAViewBlueprint.")

        CardItemA(modifier, cardItemATemp, atomInterface)
    }
}
