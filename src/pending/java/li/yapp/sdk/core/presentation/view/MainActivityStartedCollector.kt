/*
 * Runs collectWhileStarted each time the activity reaches STARTED and cancels it when the activity
 * stops.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun YLMainActivity.collectMainActivityStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectWhileStarted()
    }
}
