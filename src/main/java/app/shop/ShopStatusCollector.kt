/*
 * Turns each status from the shop view model into fragment UI. Loading shows the loading
 * indicator. Success hides it and sets the navigation title. Error hides it and shows an error
 * view whose actions depend on the error type.
 */
package app.shop

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

internal class ShopStatusCollector(
    private val fragment: YLShopFragment,
) : FlowCollector<YLShopViewModel.Status> {
    override suspend fun emit(status: YLShopViewModel.Status) {
        when (status) {
            YLShopViewModel.Status.Loading -> fragment.showLoading()
            is YLShopViewModel.Status.Success -> {
                fragment.hideLoading()
                fragment.updateNavigationTitle(status.title)
            }
            is YLShopViewModel.Status.Error -> {
                fragment.hideLoading()
                // The first lambda runs action 3, which hides the error view and reloads. The
                // second runs action 4, which falls to the else branch and presses back. A fresh
                // ShopFragmentAction is built on each call.
                fragment.showErrorView(
                    status.errorType, ErrorActionType.fromErrorType(
                        status.errorType,
                        { ShopFragmentAction(fragment, 3)() }, { ShopFragmentAction(fragment, 4)() }
                    )
                )
            }
        }
    }
}
