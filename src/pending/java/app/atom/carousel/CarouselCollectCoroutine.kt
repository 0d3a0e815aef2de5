/*
 * Watches the pager's current page through a snapshot flow and hands each value to a
 * PagePositionCollector, which receives the carousel content, the blueprint, the launching scope
 * and the three mutable states to update.
 */
package app.atom.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint

class CarouselCollectCoroutine(
    private val pager: PagerState,
    private val pageIndex: Int,
    private val content: CarouselBlockViewBlueprint.Content,
    private val pageState: MutableState<Any?>,
    private val offsetState: MutableState<Any?>,
    private val blueprint: CarouselBlockViewBlueprint,
    private val visibleState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits only when the page read in its block changes, and collect does not
        // return by itself, so this keeps running until the scope is cancelled.
        snapshotFlow { pager.currentPage }
            .collect(
                PagePositionCollector(
                    pageIndex,
                    content,
                    scope,
                    pageState,
                    offsetState,
                    blueprint,
                    visibleState
                )
            )
    }
}
