/*
 * Collects the tab bar failure snackbar flow only while the activity is started, cancelling on
 * stop and restarting on each start.
 */
package app.introduction2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity

internal suspend fun YLWelcomeActivity.collectWelcomeLifecycle(): Unit =
    repeatOnLifecycle(Lifecycle.State.STARTED) { collectTabBarInfoFailureSnackbar() }
