/*
 * Each design-settings value the view model emits is passed to the fragment's updateUi while the
 * flow is collected.
 */
package app.callbacks

import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

class DesignSettingsCollector(private val fragment: YLBookFragment) {
    suspend fun collect() {
        fragment.viewModel.designSettings.collect {
            fragment.updateUi(it)
        }
    }
}
