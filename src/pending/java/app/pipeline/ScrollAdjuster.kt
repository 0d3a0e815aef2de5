/*
 * Waits for the progress view's surface reveal, but only when the step is exactly 1 or -1 and a
 * view exists.
 */
package app.pipeline

import kotlin.math.abs
import kotlinx.coroutines.coroutineScope

internal suspend fun Owner.recomposeOnGainedCompositions(step: Int) {
    if (abs(step) != 1)
        return
    progressView?.let {
        coroutineScope {
            it.awaitSurfaceReveal()
        }
    }
}
