/*
 * Runs UiStateSubscriber whenever the fragment reaches STARTED, cancelling it below STARTED; start
 * suspends until the lifecycle is destroyed.
 */
package app.welrotix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment

class UiStateStarter(private val fragment: YLRedirectFragment) {
    suspend fun start() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UiStateSubscriber(fragment).subscribe()
        }
    }
}
