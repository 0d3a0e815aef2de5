/*
 * Cancels an ongoing pager scroll of equal or lower priority by running an empty scroll.
 */
package app.pager.scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState

@Suppress("EXPERIMENTAL_API_USAGE")
suspend fun PagerState.stopScroll() {
    // Takes over scrolling with the default priority
    scroll(MutatePriority.Default) {
    }
}
