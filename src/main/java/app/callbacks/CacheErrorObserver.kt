/*
 * A new cache-error collector runs each time the fragment reaches STARTED. It is cancelled on
 * stop, and observe suspends until the lifecycle is destroyed.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

class CacheErrorObserver(private val fragment: YLBookFragment) {
    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CacheErrorCollector(fragment).collect()
        }
    }
}
