package app.weldetor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment

suspend fun launchActivityInsets(fragment: YLScrollWeldetorFragment) {
    // Collection runs only while the fragment is at least STARTED and restarts when it returns to
    // that state.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.activityInsetsController.activityInsets.collect(UiUpdateCollector(fragment, 17))
    }
}
