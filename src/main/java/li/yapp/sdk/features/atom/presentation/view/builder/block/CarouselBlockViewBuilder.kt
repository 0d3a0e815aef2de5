/*
 * Builds a carousel block and hands each page to the builder registered for that page's blueprint
 * class. The builders map is keyed by runtime class, and its Provider supplies a builder on each
 * lookup, so a class with no entry renders nothing for that page. The carousel's measured height
 * is written into the shared screen state whenever it changes.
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
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/*
Carousel ブロック
*/
class CarouselBlockViewBuilder constructor(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        when (blueprint) {
            is CarouselBlockViewBlueprint -> {
                // Density is read here, in composition, because the size callback receives pixels
                // and needs it to convert them to dp: for example, 450 px at density 3.0 becomes
                // 150 dp.
                val density = LocalDensity.current
                // The height is cached per block id in carouselBlockHeightHints, and the carousel
                // gets the full screen width as its parent width. Pages are looked up by index and
                // built with a plain Modifier.
                Carousel(
                    modifier = modifier.onSizeChanged { size ->
                        // キャッシュを更新
                        atomScreenState.carouselBlockHeightHints[blueprint.id] =
                            with(density) { size.height.toDp() }
                    },
                    blueprint = blueprint,
                    parentWidth = LocalConfiguration.current.screenWidthDp.dp,
                    createItem = { index ->
                        val pageBlueprint = blueprint.content.value.items[index]
                        builders[pageBlueprint::class.java]?.get()?.Content(
                            blueprint = pageBlueprint,
                            modifier = Modifier,
                            atomInterface = atomInterface,
                            atomScreenState = atomScreenState,
                        )
                    }
                )
            }
            else -> throw InvalidParameterException("CarouselBlockViewBuilder only supports CarouselBlockViewBlueprint.")
        }
    }

}
