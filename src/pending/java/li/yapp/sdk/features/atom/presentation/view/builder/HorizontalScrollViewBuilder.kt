/*
 * Draws a horizontally scrolling group of atoms with Jetpack Compose. Content checks the blueprint
 * type and passes it to HorizontalScroll. For each child that HorizontalScroll asks to draw, it
 * picks a ComposableBuilder provider from the injected map, keyed by the child blueprint's exact
 * runtime class, and calls that builder's Content with the same atomInterface. The fragment view
 * lifecycle owner supplies the lifecycle given to ComposableViewBuilder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScroll
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class HorizontalScrollViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Any blueprint other than HorizontalScrollViewBlueprint is rejected before anything is
        // composed.
        if (blueprint !is HorizontalScrollViewBlueprint) {
            throw InvalidParameterException("HorizontalScrollViewBuilder only supports HorizontalScrollViewBlueprint.")
        }
        // The lookup matches the exact class, so a subclass of a registered blueprint finds no
        // entry. A child with no entry composes nothing, and Provider.get() is called each time a
        // child's content runs.
        HorizontalScroll(
            blueprint = blueprint,
            modifier = modifier,
            content = { _blueprint, _modifier ->
                // Each child is drawn by the builder registered for its blueprint class
                builders[_blueprint::class.java]?.get()?.Content(
                    blueprint = _blueprint,
                    modifier = _modifier,
                    atomInterface = atomInterface
                )
            },
        )
    }
}
