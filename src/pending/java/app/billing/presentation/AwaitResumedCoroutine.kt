package app.billing.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.w

/**
 * Runs a lifecycle-bound block for the [Lifecycle.State.RESUMED] state of the activity.
 */
suspend fun c.j.awaitResumed() {
    // The empty block means this only suspends until the lifecycle reaches RESUMED.
    lifecycle.w(Lifecycle.State.RESUMED) {
    }
}
