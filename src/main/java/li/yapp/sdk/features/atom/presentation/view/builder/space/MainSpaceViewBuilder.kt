/*
 * Draws the main space and routes each group, block and item inside it to the builder registered
 * for that blueprint's exact class. MainSpace receives the screen's mainSpaceState and three
 * factories that all forward to one viewFactory, so all three levels use the same lookup. When
 * MainSpace reports the measured contents height in pixels, it is converted to dp with the current
 * density. That value is then reported to atomInterface along with the blueprint's margin and
 * padding.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpace
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Lookup uses item::class.java, so only exact class matches are found; a blueprint with no entry
 * composes nothing and raises no error.
 */
internal class MainSpaceViewBuilder(
    val builders: Map<@JvmSuppressWildcards Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Any other blueprint type throws InvalidParameterException during composition.
        val mainSpaceViewBlueprint = blueprint as? MainSpaceViewBlueprint
            ?: throw InvalidParameterException("MainSpaceViewBuilder only supports MainSpaceViewBlueprint.")

        // Each group, block and item is drawn by the builder registered for its blueprint class.
        val viewFactory: @Composable (ViewBlueprint, Modifier) -> Unit = { item, itemModifier ->
            builders[item::class.java]?.get()?.Content(
                blueprint = item,
                modifier = itemModifier,
                atomInterface = atomInterface,
                atomScreenState = atomScreenState
            )
        }
        // LocalDensity can only be read in composable scope, so it is captured here for the height
        // callback. For example, 300 px at density 2.0 becomes 150 dp.
        val density = LocalDensity.current
        // The factory lambdas add nothing beyond viewFactory. atomScreenState.mainSpaceState is
        // passed as the state, and the same atomScreenState object is also given to every nested
        // builder.
        MainSpace(
            modifier = modifier,
            state = atomScreenState.mainSpaceState,
            blueprint = mainSpaceViewBlueprint,
            groupFactory = { item, itemModifier -> viewFactory(item, itemModifier) },
            blockFactory = { item, itemModifier -> viewFactory(item, itemModifier) },
            itemFactory = { item, itemModifier -> viewFactory(item, itemModifier) },
            onContentsHeightMeasurementComplete = { height ->
                // The measured height goes back to the view model in dp with the space's margin
                // and padding.
                atomInterface.reportSpaceMeasurementResult(
                    with(density) { height.toDp() },
                    mainSpaceViewBlueprint.margin,
                    mainSpaceViewBlueprint.padding
                )
            }
        )
    }
}
