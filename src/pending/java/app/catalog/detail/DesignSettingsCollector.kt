/*
 * Collects the detail view model's design settings flow, passing each value to a UiUpdateCollector
 * built with the fragment and 19.
 */
package app.catalog.detail

import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment

class DesignSettingsCollector(
    private val fragment: YLProductDetailFragment
) {
    suspend fun collectDesignSettings() {
        fragment.viewModel.designSettings.collect(
            UiUpdateCollector(fragment, 19)
        )
    }
}
