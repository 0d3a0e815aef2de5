/*
 * Recolors the shop detail card's own views (card, list container, slide bar and three text views)
 * from every design-settings emission while the card's lifecycle is at least STARTED.
 */
package app.shop2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

/**
 * LifecycleでdesignSettingsをcardで受け取る場合のcollector
 */
suspend fun LifecycleDesignSettingsCardCollector(shopDetailCard: YLShopDetailCard) {
    // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and starts it
    // anew on the next start, so all colors are reapplied after each restart.
    shopDetailCard.lifecycleOwner
        ?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            shopDetailCard.viewModel.designSettings.collect { theme ->
                shopDetailCard.binding.card.setCardBackgroundColor(theme.contentBackgroundColor)
                shopDetailCard.binding.listContainer.setBackgroundColor(theme.listBackgroundColor)
                shopDetailCard.binding.slideBar.setCardBackgroundColor(theme.slideBarColor)
                shopDetailCard.binding.shopName.setTextColor(theme.shopNameColor)
                shopDetailCard.binding.shopAddressAndDistance.setTextColor(theme.shopAddressAndDistanceColor)
                shopDetailCard.binding.shopDescription.setTextColor(theme.shopDescriptionColor)
            }
        }
}
