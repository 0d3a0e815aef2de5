/*
 * Collects selectedItemIndex through t2.s_2, which wraps a CollectorAdapter built with index 1,
 * the view and the fragment.
 */
package app.scrollmenu.callbacks

import android.view.View
import app.animation.CollectorAdapter
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

suspend fun observeSelectedItemIndex(fragment: YLScrollMenuFragment, view: View) {
    run { with(fragment.viewModel.selectedItemIndex) { collect(t2.s_2(CollectorAdapter(1, view, fragment), 1)) } }
}
