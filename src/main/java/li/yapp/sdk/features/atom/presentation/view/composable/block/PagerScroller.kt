/*
 * Moves a pager one page forward or back by a pixel distance based on the current page offset,
 * then snaps to a page boundary. Each call cancels the previous snap job before animating. The new
 * snap job is awaited by coroutineScope, so a call returns only after the snap finishes.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal data class PagerScroller(
    val pagerState: PagerState,
    val itemWidthPx: Float,
    val itemSpacingPx: Float,
    val durationMillis: Int
) {
    private var animationJob: Job? = null

    suspend fun animateScrollToNext() {
        animationJob?.cancel(null)
        // This is the fraction left to reach the next page. At an offset of 0.25 the distance is
        // 0.75, so with 300 px items and 16 px spacing the pager scrolls 0.75 × 300 + 16 = 241 px.
        val distance = 1 - pagerState.currentPageOffsetFraction
        pagerState.animateScrollBy(
            value = distance * itemWidthPx + itemSpacingPx,
            animationSpec = tween(durationMillis = durationMillis)
        )
        // Scrolling to currentPage removes any leftover offset from the pixel-based animation.
        coroutineScope {
            animationJob = launch { pagerState.scrollToPage(pagerState.currentPage) }
        }
    }

    suspend fun animateScrollToPrev() {
        animationJob?.cancel(null)
        // This mirrors the forward case: at an offset of 0.25 the pager scrolls back 1.25 × 300 +
        // 16 = 391 px.
        val distance = pagerState.currentPageOffsetFraction + 1
        pagerState.animateScrollBy(
            value = -(distance * itemWidthPx + itemSpacingPx),
            animationSpec = tween(durationMillis = durationMillis)
        )
        coroutineScope {
            animationJob = launch { pagerState.scrollToPage(pagerState.currentPage) }
        }
    }
}
