/*
 * Sends the more-screen tracking event with the first title the view model emits. first() suspends
 * until a title exists.
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.flow.first
import li.yapp.sdk.analytics.AnalyticsManager

suspend fun YLMoreFragment.trackMoreFragmentScreen() {
    val title = viewModel.navigationBarTitle.first()
    AnalyticsManager.sendScreenTrackingForMore(requireActivity(), title)
}
