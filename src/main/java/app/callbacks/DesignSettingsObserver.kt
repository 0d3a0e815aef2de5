/*
 * Design settings are collected only while the fragment is at least STARTED. A fresh collector
 * starts on each restart, and observe suspends until destruction.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

class DesignSettingsObserver(private val fragment: YLBookFragment) {
    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DesignSettingsCollector(fragment).collect()
        }
    }
}
