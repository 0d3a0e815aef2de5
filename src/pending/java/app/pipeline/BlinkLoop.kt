/*
 * Drives the progress indicator's alpha, holding it visible or toggling it every 500 ms until the
 * coroutine is cancelled.
 */
package app.pipeline

import app.progress.ProgressView
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

internal suspend fun ProgressView.runBlinkCycle(awaitReply: Job?): Nothing {
    // Cancels the given job and waits for it to finish before alpha is touched; a null job skips
    // this.
    awaitReply?.cancelAndJoin()
    try {
        alpha.floatValue = 1f
        // Without blinking the indicator stays visible until cancelled.
        if (!blinks) {
            awaitCancellation()
        }
        delay(500)
        while (true) {
            alpha.floatValue = 0f
            delay(500)
            alpha.floatValue = 1f
            delay(500)
        }
    } finally {
        // Runs on cancellation too, so the indicator ends hidden.
        alpha.floatValue = 0f
    }
}
