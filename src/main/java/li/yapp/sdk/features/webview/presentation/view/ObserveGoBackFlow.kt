/*
 * Watches enableGoBackFlow and hands each value to BackPressedEnabledCollector while the
 * fragment's view lifecycle is at least STARTED.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.flowWithLifecycle

internal suspend fun YLCustomDetailFragment.observeGoBackFlow() {
    // 戻るボタンの監視
    enableGoBackFlow
        .flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle
        )
        .collect(collector = BackPressedEnabledCollector(this))
}
