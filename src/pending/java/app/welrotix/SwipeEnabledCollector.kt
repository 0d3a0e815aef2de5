/*
 * Forwards each Boolean it receives into the fragment's _scrollMenuSwipeEnabled flow, returning
 * only after that flow's emit completes.
 */
package app.welrotix

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment

class SwipeEnabledCollector(
    private val fragment: YLRedirectFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val flow = fragment._scrollMenuSwipeEnabled
        flow.emit(value)
    }
}
