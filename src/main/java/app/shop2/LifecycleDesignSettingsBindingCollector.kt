/*
 * Applies each design-settings emission to the title, summary, border and image views of a shop
 * detail cell binding, collecting only while the card's lifecycle is at least STARTED.
 */
package app.shop2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.core.presentation.extension.setTint
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

/**
 * LifecycleでdesignSettingsをbindingで受け取る場合のcollector
 */
suspend fun LifecycleDesignSettingsBindingCollector(
    shopDetailCard: YLShopDetailCard,
    binding: CellShopDetailCardBinding
) {
    // With no lifecycle owner the safe call skips everything and the function returns at once;
    // otherwise it suspends until that lifecycle is destroyed.
    shopDetailCard.lifecycleOwner
        ?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            shopDetailCard.viewModel.designSettings.collect { presentationData ->
                binding.title.setTextColor(presentationData.itemTitleColor)
                binding.summary.setTextColor(presentationData.itemSummaryColor)
                binding.border.setBackgroundColor(presentationData.borderColor)
                binding.image.setTint(presentationData.itemImageTintColor)
            }
        }
}
