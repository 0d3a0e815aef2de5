/*
 * Passes each value of the view model's mode flow to a PointCardModeCollector, suspending while
 * collection lasts.
 */
package app.pointcard.ui

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

class ModeCollector(
    private val fragment: YLPointCardFragment,
) {
    suspend fun run() {
        fragment.viewModel.mode.collect(PointCardModeCollector(fragment))
    }
}
