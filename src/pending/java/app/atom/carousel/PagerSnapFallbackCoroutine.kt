/*
 * Waits the scroller's duration, then settles a pager that is still stopped between pages onto its
 * current page with zero offset.
 */
package app.atom.carousel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller
import kotlin.math.abs

class PagerSnapFallbackCoroutine(
    private val scroller: PagerScroller
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(scroller.durationMillis)

        // Because of abs, offsets such as -0.3 and 0.3 both count, and only a pager already at
        // offset 0 is skipped.
        abs(scroller.pagerState.currentPageOffsetFraction)
            .takeIf { it > 0f }
            ?.run {
                scroller.pagerState.scrollToPage(scroller.pagerState.currentPage, 0f)
            }
    }
}
