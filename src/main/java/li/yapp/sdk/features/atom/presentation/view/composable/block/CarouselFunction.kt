/*
 * Bundles several carousel callbacks into one function object whose branch is picked by
 * functionId, with target and extraData read differently in each branch: page-to-item lookup, page
 * scaling, list insertion, cached item lists and JSON-to-Item mapping.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import kotlin.math.abs

class CarouselFunction(
    val target: Any?,
    val extraData: Int,
    val functionId: Int,
) : (Any?) -> Any? {
    constructor(extraData: Int, target: Any?, functionId: Int) : this(target, extraData, functionId)

    override operator fun invoke(param: Any?): Any? =
        when (functionId) {
            0 -> {
                val page = param as Int
                val content = target as CarouselBlockViewBlueprint.Content
                val carouselItems = content.items
                val size = content.items.size
                // Subtracting extraData shifts the pager's page numbering, and floorMod keeps
                // negative results in range, so page 998 with extraData 1000 and 3 items gives
                // index 1.
                var index = page - extraData
                // Wrap the page index around the item count
                if (size != 0) {
                    index = Math.floorMod(index, size)
                }
                carouselItems[index]
            }
            1 -> {
                val scope = param as GraphicsLayerScope
                val pagerState = target as PagerState
                // With currentPage 3, offset 0.25 and extraData 3, the distance is 0.25, so
                // fraction 0.75 gives scale 0.95. A distance of one page or more stays at 0.8.
                val scale = lerp(
                    start = 0.8f,
                    stop = 1f,
                    fraction = 1f - abs(
                        pagerState.currentPageOffsetFraction + (pagerState.currentPage - extraData)
                    ).coerceIn(0f, 1f)
                )

                scope.run {
                    scaleX = scale
                    scaleY = scale
                }
            }

            2 -> {
                (param as MutableList<Any?>).addAll(
                    extraData,
                    target as Collection<Any?>
                )
            }
            // A given list is used as the cached value. When param is null, target is repeated
            // extraData times, or 6 times when extraData is not positive, and a null target yields
            // null.
            3 -> {
                (param as List<*>?)?.let {
                    Cacheable.cacheValueOf(it)
                }?.let { Result.success(it) }
                    ?: (target as Item?)?.let { item ->
                        List(extraData.takeIf { it > 0 } ?: 6) { item }
                            .let { Cacheable.valueOf(it) }
                            .let { Result.success(it) }
                    }
            }
            else -> Result.success(
                (param as AtomDataJSON).items.take(extraData.coerceAtMost(param.items.size)).mapIndexed { index, item ->
                    (target as (Map<*, *>, Int) -> Item).invoke(item.item, index)
                }
            )
        }
}
