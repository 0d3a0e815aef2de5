package app.shop2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

/**
 * LifecycleでdesignSettingsをcardで受け取る場合のcollector
 */
suspend fun LifecycleDesignSettingsCardCollector(shopDetailCard: YLShopDetailCard) {
    // Returns immediately without collecting when lifecycleOwner is null; otherwise suspends until
    // that owner is destroyed.
    shopDetailCard.lifecycleOwner
        ?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The card itself is the update target; collection runs only while the owner is at
            // least STARTED.
            shopDetailCard.viewModel.designSettings.collect(
                UiUpdateCollector(shopDetailCard, 15)
            )
        }
}
