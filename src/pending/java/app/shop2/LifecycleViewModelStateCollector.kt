/*
 * Forwards each view-model state emission to a ShopDetailStateCollector built for the card, only
 * while its lifecycle is at least STARTED.
 */
package app.shop2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

/**
 * Lifecycleでstateを受け取る場合のcollector
 */
suspend fun LifecycleViewModelStateCollector(shopDetailCard: YLShopDetailCard) {
    shopDetailCard.lifecycleOwner
        ?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A new collector instance is created each time the block restarts.
            shopDetailCard.viewModel.state.collect(
                ShopDetailStateCollector(
                    shopDetailCard
                )
            )
        }
}
