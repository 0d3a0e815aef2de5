/*
 * Callback for the error view's buttons. Id 0 hides the error view and reloads the fragment's
 * data. Any other id sends a back press to the hosting activity and does nothing when the fragment
 * is detached.
 */
package app.callbacks

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

class ErrorActionHandler(
    private val fragment: YLBookFragment,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }
            else -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
