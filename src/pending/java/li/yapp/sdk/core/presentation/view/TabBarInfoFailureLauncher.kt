/*
 * Collects tab bar failure messages only while the activity is started, restarting collection
 * after each stop.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun YLMainActivity.launchTabBarInfoFailure() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectTabBarInfoFailure()
    }
}
