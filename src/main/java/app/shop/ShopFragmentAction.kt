/*
 * Puts several fragment callbacks behind one Function0, chosen by actionId. Action 0 returns the
 * host activity, 1 reloads the list data, and 2 builds the view-model factory for the tab's link.
 * Action 3 clears the error view and reloads, and any other id presses back. Only 0 and 2 return a
 * meaningful value; the rest return Unit.
 */
package app.shop

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.reloadListData

internal class ShopFragmentAction(
    private val fragment: YLShopFragment,
    private val actionId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                return fragment.activity
            }
            1 -> {
                // launch returns at once; the reload runs later in the fragment's lifecycle scope
                // and is cancelled with it.
                fragment.lifecycleScope.launch { fragment.viewModel.reloadListData() }
                return Unit
            }
            2 -> {
                return YLShopViewModel.provideFactory(
                    fragment, fragment.assistedFactory,
                    fragment.tabbarLink.href,
                )
            }
            3 -> {
                fragment.hideErrorView()
                fragment.reloadData()
                return Unit
            }
            else -> {
                val activity = fragment.activity
                // With no attached activity there is no dispatcher to press back on, so nothing
                // happens.
                if (activity != null) {
                    val onBackPressedDispatcher = activity.onBackPressedDispatcher
                    onBackPressedDispatcher?.onBackPressed()
                }
                return Unit
            }
        }
    }
}
