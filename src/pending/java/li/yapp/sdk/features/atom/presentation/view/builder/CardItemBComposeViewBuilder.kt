/*
 * Renders a type-B card item. Content accepts only a CardItemBViewBlueprint and delegates all
 * drawing to the CardItemB composable, passing along the caller's modifier and the AtomInterface
 * used for interactions. The fragment view's lifecycle is passed to ComposableViewBuilder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.CardItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class CardItemBComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A blueprint of any other type throws InvalidParameterException rather than being drawn
        // by the wrong card layout.
        val cardItemBTemp = blueprint as? CardItemBViewBlueprint
            ?: throw InvalidParameterException("CardItemBComposeViewBuilder only supports CardItemBViewBlueprint.")

        CardItemB(modifier, cardItemBTemp, atomInterface)
    }
}
