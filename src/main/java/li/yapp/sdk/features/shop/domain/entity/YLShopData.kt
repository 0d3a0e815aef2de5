/*
 * Bundles one shop screen's identifying text, its cells, favorite icon and analytics.
 */
package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsScreen

data class YLShopData(
    val signature: String = "",
    val id: String = "",
    val title: String = "",
    val cells: List<YLShopCell> = ArrayList(),
    val favoriteIcon: String = "",
    var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
)
