/*
 * Used as a coroutine body, it reads the scroller from scrollState through CarouselKt and animates
 * one page forward, skipping the call when that read yields null.
 */
package app.atom.carousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

class ScrollToNextCoroutine(
    val scrollState: MutableState<PagerScroller?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CarouselKt.`_access$InnerCarousel$lambda$8`(scrollState)?.animateScrollToNext()
    }
}
