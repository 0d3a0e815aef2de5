/*
 * Suspends while collecting the view model's status flow, passing each status to a
 * ShopStatusCollector bound to the fragment.
 */
package app.shop

import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

internal suspend fun shopStatusCoroutine(fragment: YLShopFragment, model: YLShopViewModel) {
    val status = model.status
    val collector = ShopStatusCollector(fragment)
    status.collect(collector)
}
