/*
 * Builds a horizontally scrolling block. Each item is drawn by the builder registered for the item
 * blueprint's runtime class, using the item modifier that the scroll container supplies. Item
 * width is a fraction of the screen width, and the measured block height is cached in the shared
 * screen state per block id.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import javax.inject.Provider
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScroll
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

class HorizontalScrollBlockViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Other blueprint types throw InvalidParameterException.
        when (blueprint) {
            is HorizontalScrollBlockViewBlueprint -> {
                // Density converts the pixel height from onSizeChanged into dp before it is stored
                // in horizontalScrollBlockHeightHints.
                val density = LocalDensity.current
                // Item width example: a 360 dp screen with an itemWidthFractionHint of 0.4 gives
                // 144 dp items. An item whose class has no builder in the map renders nothing.
                HorizontalScroll(
                    modifier = modifier.onSizeChanged { size ->
                        // キャッシュを更新
                        atomScreenState.horizontalScrollBlockHeightHints[blueprint.id] =
                            with(density) { size.height.toDp() }
                    },
                    blueprint = blueprint,
                    itemWidth = LocalConfiguration.current.screenWidthDp.dp * blueprint.itemWidthFractionHint,
                    createItem = { itemBlueprint, itemModifier ->
                        builders[itemBlueprint::class.java]?.get()?.Content(
                            blueprint = itemBlueprint,
                            modifier = itemModifier,
                            atomInterface = atomInterface,
                            atomScreenState = atomScreenState,
                        )
                    }
                )

            }
            else -> throw InvalidParameterException("HorizontalScrollViewBuilder only supports HorizontalScrollViewBlueprint.")
        }
    }

}
