/*
 * Collects the detail view model's list item flow into a ProductDetailItemsCollector, suspending
 * while the flow runs.
 */
package app.catalog.detail

import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment

class ListItemCollector(
    private val fragment: YLProductDetailFragment
) {
    suspend fun collectListItems() {
        fragment.viewModel.listItem.collect(
            ProductDetailItemsCollector(fragment)
        )
    }
}
