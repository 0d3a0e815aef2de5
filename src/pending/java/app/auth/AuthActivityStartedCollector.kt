package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity

/** Collects `viewModel.shouldShowTabBarInfoFailureSnackBar` from a [YLAuthActivity] at `STARTED`
 *  lifecycle state into a [UiUpdateCollector]. */
suspend fun collectAuthActivityStarted(activity: YLAuthActivity) {
    // Collection is cancelled below STARTED and restarted on each return, so snackbar updates
    // arrive only while started.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        YLAuthActivity.getViewModel(activity).shouldShowTabBarInfoFailureSnackBar.collect(
            UiUpdateCollector(activity, 8)
        )
    }
}
