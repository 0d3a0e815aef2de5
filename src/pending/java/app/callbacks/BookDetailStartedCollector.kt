/*
 * Re-runs the book detail design-settings collection each time the fragment reaches STARTED, and
 * cancels it when the fragment drops below STARTED.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment

suspend fun BookDetailStartedCollector(fragment: YLBookDetailFragment) = with(fragment){
	repeatOnLifecycle(Lifecycle.State.STARTED) {
		BookDetailSettingsCollector(fragment)
	}
}
