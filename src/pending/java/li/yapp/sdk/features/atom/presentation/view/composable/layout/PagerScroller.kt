/*
 * Scrolls a pager one item forward or back with a tween animation. After the animation time it
 * launches a follow-up that calls s(j()) when k() is non-zero. scrollJob holds that follow-up, so
 * the next call cancels it first.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import z.r_2
import kotlin.math.abs

data class PagerScroller(
    val pagerState: r_2,
    val itemWidthPx: Float,
    val itemSpacingPx: Float,
    val durationMillis: Int
) {
    var scrollJob: Job? = null
    suspend fun animateScrollToNext() {
        scrollJob?.cancel()
        // With itemWidthPx 300, itemSpacingPx 16 and k() 0.25, the offset is 300*0.75+16 = 241 px.
        val pointOffset = itemWidthPx * (1 - pagerState.k()) + itemSpacingPx
        pagerState.animateScrollBy(pointOffset, tween(durationMillis = durationMillis))
        // coroutineScope waits for the launched job, so this call returns only after the delay
        // ends or the job is cancelled.
        coroutineScope {
            scrollJob = launch {
                delay(durationMillis.toLong())
                // ページの途中で止まっている場合は現在のページに揃える
                if (abs(pagerState.k()) > 0.0f) {
                    pagerState.s(pagerState.j())
                }
            }
        }
    }
    suspend fun animateScrollToPrev() {
        scrollJob?.cancel()
        // With the same inputs the offset is -(300*1.25+16) = -391 px.
        val pointOffset = -(itemWidthPx * (pagerState.k() + 1) + itemSpacingPx)
        pagerState.animateScrollBy(pointOffset, tween(durationMillis = durationMillis))
        coroutineScope {
            scrollJob = launch {
                delay(durationMillis.toLong())
                if (abs(pagerState.k()) > 0.0f) {
                    pagerState.s(pagerState.j())
                }
            }
        }
    }

}
