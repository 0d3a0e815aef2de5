/*
 * Passes every web-view loading state from the view model to LoadingStateCollector.
 */
package li.yapp.sdk.features.webview.presentation.view

internal suspend fun YLCustomDetailFragment.observeWebViewLoadingState() {
    customDetailViewModel.webViewLoadingState.collect(LoadingStateCollector(this))
}
