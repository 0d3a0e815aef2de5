/*
 * Suspends collecting the map view model's UI state into a ShopMapStateCollector for the fragment.
 */
package app.shop

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment

internal suspend fun uiStateCollector(fragment: YLShopMapFragment) {
    val uiState = fragment.viewModel.uiState
    uiState.collect(ShopMapStateCollector(fragment))
}
