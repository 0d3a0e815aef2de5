/*
 * Copies a fetched product detail into the view model's state. It sends a screen event, then sets
 * the item, price, price colour, favourite state, cart URLs and caution message. Last, it calls
 * refreshView with the images sorted by priority.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.graphics.Color
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectDetailData

/**
 * Accept API result for detail view.
 */
internal fun YLEcConnectDetailViewModel.applyDetailData(
    data: YLEcConnectDetailData,
    favoriteIds: List<String>,
    appearance: DetailViewAppearance?
) {
    with(callback) {
        val nowItemScreenName = this@applyDetailData.screenName
        var saleStatus = false
        if (data.product.status.isSale) {
            saleStatus = true
        }
        sendScreen(
            screenName = "$nowItemScreenName- ${data.product.name}："+"${data.product.id}",
            id = data.favoriteId
        )
        this@applyDetailData.itemData.value = data.product
        // The sale price is used only when the item is on sale and has a sale price. For example,
        // isSale true with a null salePrice falls back to the regular price text.
        this@applyDetailData.itemPrice.value = if (
            saleStatus
            && data.product.salePrice != null
        ) {
            data.product.salePrice.text
        } else {
            data.product.price.text
        }
        priceColor.value = if (saleStatus) Color.parseColor("#FF4E64") else Color.parseColor("#555555")
        favoriteId = data.favoriteId
        // The item is a favourite only if its favoriteId appears in the fetched list.
        this@applyDetailData.isFavorite.value = favoriteId in favoriteIds
        cartUrl = data.cartUrl
        cartAddUrl = data.cartAddUrl
        val imageList = data.product.images.sortedBy { it.priority }

        cautionMessage.value = data.product.comment

        // A null appearance throws IllegalStateException here, after every field above has already
        // been updated.
        refreshView(
            product = data.product,
            taxText = data.taxText,
            images = imageList,
            colorVariations = data.colorVariationList,
            sizeVariations = data.sizeVariationList,
            variations = data.variationList,
            appearance = appearance ?: throw IllegalStateException()
        )
    }
}
