/*
 * Checks the page offset fraction, then hands the page and fraction to the pager state.
 */
package app.pager.scroll

import androidx.compose.foundation.pager.PagerState

private suspend fun PagerState.scrollAdapterPageTracker(pageOffsetFraction: Float, page: Int) {
    w.b()

    // A fraction such as 0.6 throws IllegalArgumentException; -0.5 and 0.5 pass.
    require(pageOffsetFraction.toDouble() in -0.5..0.5) {
        "pageOffsetFraction $pageOffsetFraction is not within the range" +
                " -0.5 to 0.5"
    }

    o(d(page), true, pageOffsetFraction)
}
