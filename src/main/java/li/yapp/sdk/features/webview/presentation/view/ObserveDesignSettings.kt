/*
 * Forwards each design-settings value from the view model to ProgressTintCollector with argument
 * 0.
 */
package li.yapp.sdk.features.webview.presentation.view

internal suspend fun YLCustomDetailFragment.observeDesignSettings() {
    // デザイン設定を取得
    customDetailViewModel.designSettings.collect(collector = ProgressTintCollector(this, 0))
}
