/*
 * Keeps the tab's back and forward state in step with the detail fragment's web view each time
 * enableGoForwardFlow emits. It returns at once when there is no detail fragment.
 */
package li.yapp.sdk.features.webview.presentation.view

suspend fun collectGoForwardEnabled(tabFragment: TabWebViewFragment) {
    val enableGoForwardFlow = tabFragment.customDetailFragment?.enableGoForwardFlow ?: return

    enableGoForwardFlow.collect { webViewClient ->
        tabFragment.setCanGoState(webViewClient.webView.canGoBack(), webViewClient.webView.canGoForward())
    }
}
