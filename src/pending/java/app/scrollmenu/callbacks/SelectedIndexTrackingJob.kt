/*
 * Collects selectedItemIndex through t2.s_2, which wraps the screen-tracking
 * ScrollMenuEventCollector built with index 1.
 */
package app.scrollmenu.callbacks

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

suspend fun observeSelectedIndex(fragment: YLScrollMenuFragment) {
    run { with(fragment.viewModel.selectedItemIndex) { collect(t2.s_2(ScrollMenuEventCollector(fragment, 1), 1)) } }
}
