/*
 * Collects UiState only while the activity is at least STARTED, cancelling when it drops below and
 * restarting the collection when it returns to STARTED.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeUiStateWhenStarted(
    activity: YLMainActivity,
    tabBarHeight: Int,
    musicPlayerBarHeight: Int
) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeUiState(
            activity,
            tabBarHeight,
            musicPlayerBarHeight
        )
    }
}
