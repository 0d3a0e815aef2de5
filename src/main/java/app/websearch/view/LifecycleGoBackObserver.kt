/*
 * Mirrors the detail fragment's go-back flow into the search fragment's enableWebViewGoBack flag,
 * collecting only while the search fragment is at least started.
 */
package app.websearch.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

internal class LifecycleGoBackObserver(
    private val searchFragment: WebSearchResultFragment,
    private val detailFragment: YLCustomDetailFragment,
) {
    suspend fun observe() {
        // This suspends until the lifecycle is destroyed, so observe() needs its own coroutine.
        searchFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            detailFragment.enableGoBackFlow.collect { isEnable ->
                searchFragment.enableWebViewGoBack = isEnable
            }
        }
    }
}
