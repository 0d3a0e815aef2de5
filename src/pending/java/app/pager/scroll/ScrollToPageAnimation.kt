/*
 * Animates a pager scroll to a page by first jumping near a distant target, then scrolling the
 * remaining pixel distance plus an extra offset.
 */
package app.pager.scroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import app.ui.lazylist.q_2
import kotlin.math.abs

private suspend fun ScrollScope.ScrollToPageAnimation(
    state: PagerState,
    page: Int,
    extraOffsetPx: Float,
    animationSpec: AnimationSpec<Float>,
) {
    val scrollScope = q_2(this, state, 1)
    val targetPage = state.d(page)
    state.s.e(targetPage)

    val forward = page > state.e
    val visiblePages = scrollScope.e() - state.e + 1

    // Jump close to the target first when it lies far outside the visible pages
    if ((forward && page > scrollScope.e() || !forward && page < state.e) && abs(page - state.e) >= 3) {
        // For example, going forward to page 10 with state.e at 2 and visiblePages at 3 jumps to
        // 7; the coercion keeps the jump from landing behind state.e.
        val preJumpPosition = if (forward) {
            (page - visiblePages).coerceAtLeast(state.e)
        } else {
            (page + visiblePages).coerceAtMost(state.e)
        }
        scrollScope.f(preJumpPosition, 0)
    }

    val targetDistancePx: Float = scrollScope.b(page, 0) + extraOffsetPx

    var previousValue = 0f
    // Each frame scrolls only the change since the last frame, and previousValue grows by what
    // scrollBy consumed, so any unconsumed distance is retried on the next frame.
    animate(0f, targetDistancePx, animationSpec = animationSpec) { currentValue, _ ->
        previousValue += scrollBy(currentValue - previousValue)
    }
}
