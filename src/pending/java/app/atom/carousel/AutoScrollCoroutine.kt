/*
 * Waits the blueprint's auto-scroll delay, then advances the carousel by one page if the coroutine
 * is still active and auto-scroll is enabled.
 */
package app.atom.carousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

class AutoScrollCoroutine(
    private val blueprint: CarouselBlockViewBlueprint,
    private val autoScrollEnabled: MutableState<Boolean>,
    private val scrollerState: MutableState<PagerScroller?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // autoScrollDelay is given in seconds
        delay((blueprint.animationSettings.autoScrollDelay * 1000).toLong())

        // Both checks run after the wait, so turning auto-scroll off during the delay skips this
        // scroll, and so does a null scroller.
        if (scope.isActive && CarouselKt.`_access$InnerCarousel$lambda$14`(autoScrollEnabled))
            CarouselKt.`_access$InnerCarousel$lambda$8`(scrollerState)?.animateScrollToNext()
    }
}
