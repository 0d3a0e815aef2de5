/*
 * Performs one of two error-view actions for the fragment, fixed by the index given at
 * construction; ScrollMenuStateCollector creates one of each.
 */
package app.scrollmenu.callbacks

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

/** Error-view actions: 0 hides the error and reloads, any other index goes back. */
class ScrollMenuErrorAction(
    private val fragment: YLScrollMenuFragment,
    private val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }
            else -> {
                // Does nothing when the fragment has no activity.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
