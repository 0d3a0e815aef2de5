/*
 * Sends each design setting from the view model to a UiUpdateCollector with code 25 until
 * collection is cancelled.
 */
package animationlayout.home

import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment

suspend fun collectDesignSettings(fragment: YLHomeThumbnailFragment) {
    fragment.viewModel.designSettings.collect(UiUpdateCollector(fragment, 25))
}
