/*
 * Wraps a product fragment's error response as a no-argument callback: type 0 hides the error view
 * and reloads, while any other type asks the hosting activity to go back.
 */
package app.catalog.detail

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment

class ProductDetailAction(
    private val fragment: YLProductFragment,
    private val type: Int // 0 reloads, anything else navigates back
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }
            else -> {
                // Nothing happens when the fragment has no activity.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
