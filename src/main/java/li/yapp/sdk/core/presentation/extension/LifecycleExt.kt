/*
 * Suspends until the lifecycle is at least RESUMED, returning at once if it already is.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast

suspend inline fun Lifecycle.awaitResumed() {
    withStateAtLeast(Lifecycle.State.RESUMED) {}
}
