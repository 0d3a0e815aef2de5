/*
 * Declares the callbacks a product detail item uses to report that it loaded its title, urString
 * and entries, that an entry got focus, or that one was clicked.
 */
package li.yapp.sdk.features.catalog.presentation.view

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON

interface YLProductDetailItemDelegate {
    fun productDetailItemDidLoad(title: String, urString: String, entries: List<CatalogDetailJSON.Entry>?)
    fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int)
    fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)
}
