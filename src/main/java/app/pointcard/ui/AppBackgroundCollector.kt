/*
 * Feeds every value of the view model's appBackgroundDesignSettings flow to a
 * PointCardBackgroundCollector built on the binding, suspending while collection lasts.
 */
package app.pointcard.ui

import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

class AppBackgroundCollector(
    private val fragment: YLPointCardFragment,
    private val binding: FragmentPointCardBinding,
) {
    suspend fun run() {
        fragment.viewModel.appBackgroundDesignSettings.collect(
            PointCardBackgroundCollector(binding),
        )
    }
}
