/*
 * Renders a carousel block whose items are themselves blueprints. Content casts to
 * CarouselViewBlueprint and lets the Carousel composable lay the items out. For each inner
 * blueprint, the slot lambda finds a builder Provider keyed by that blueprint's runtime class. It
 * then has that builder draw the item with the same AtomInterface as the carousel.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class CarouselViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner
    private val viewLifeCycleOwner: LifecycleOwner,
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>,
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A blueprint of any other type throws InvalidParameterException here.
        val carousel = blueprint as? CarouselViewBlueprint
            ?: throw InvalidParameterException("CarouselViewBuilder only supports CarouselViewBlueprint.")

        Carousel(
            modifier = modifier,
            carouselBlueprint = carousel,
        ) { innerBlueprint, innerModifier ->
            val builder = builders[innerBlueprint::class.java]?.get()
            // The lookup uses the exact concrete class, so a subclass without its own map entry
            // finds no builder. In that case the item renders nothing instead of throwing.
            // Provider.get() runs on every composition of this slot.
            builder?.Content(
                blueprint = innerBlueprint,
                modifier = innerModifier,
                atomInterface = atomInterface,
            )
        }
    }

}
