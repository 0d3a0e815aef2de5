/*
 * Applies view-model states to the fragment as they arrive. Loading shows the progress view.
 * Loaded hides it, sets the navigation title and replaces the adapter's cells. Error hides it and
 * shows an error view whose actions can reload or navigate to main.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

class CouponStateCollector(private val fragment: YLCouponFragment): FlowCollector<YLCouponViewModel.State> {
    override suspend fun emit(value: YLCouponViewModel.State) {
        when (value) {
            is YLCouponViewModel.State.Loading -> {
                fragment.binding.progress.visibility = View.VISIBLE
            }
            is YLCouponViewModel.State.Loaded -> {
                fragment.binding.progress.visibility = View.GONE
                fragment.updateNavigationTitle(value.title)
                // With no adapter yet, the loaded cells are not applied, though progress is hidden
                // and the title updated.
                fragment.adapter?.let { adapter ->
                    adapter.cells.clear()
                    adapter.cells = value.data.toMutableList()
                    // Because the whole list is replaced, every row is redrawn rather than only
                    // changed ones.
                    adapter.notifyDataSetChanged()
                }
            }
            is YLCouponViewModel.State.Error -> {
                fragment.binding.progress.visibility = View.GONE
                val stateType = value.errorType
                // Reloading or navigating happens only when the action built from the error type
                // invokes one of these lambdas.
                val actionType = ErrorActionType.fromErrorType(
                    value.errorType,
                    { fragment.reloadData() },
                    { fragment.navigateToMain() })
                fragment.showErrorView(stateType, actionType)
            }
        }
    }
}
