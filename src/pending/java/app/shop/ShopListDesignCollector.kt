/*
 * Suspends collecting the map view model's shop list design settings, passing each value to a
 * MapDesignSettingsCollector for the fragment.
 */
package app.shop

import li.yapp.sdk.features.shop.presentation.view.MapDesignSettingsCollector
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment

internal suspend fun shopListDesignCollector(fragment: YLShopMapFragment) {
    val shopListDesignSettings = fragment.viewModel.shopListDesignSettings
    shopListDesignSettings.collect(MapDesignSettingsCollector(fragment))
}
