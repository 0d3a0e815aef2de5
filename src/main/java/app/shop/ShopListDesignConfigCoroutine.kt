package app.shop

import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment

/**
 * Suspends while the design config flow emits; each config goes to DesignSettingsCollector (mode 0).
 */
internal suspend fun shopListDesignConfigCoroutine(fragment: YLShopListFragment) {
    val designConfig = fragment.viewModel.designConfig
    designConfig.collect(DesignSettingsCollector(fragment, 0))
}
