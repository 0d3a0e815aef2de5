/*
 * Collects book status only while the fragment is started, cancelling on stop and restarting on
 * each new start.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

suspend fun startBookStatusObserver(fragment: YLBookFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeBookStatus(fragment)
    }
}
