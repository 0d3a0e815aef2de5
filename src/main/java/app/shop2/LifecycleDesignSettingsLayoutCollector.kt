/*
 * Sets the given layout's background to the border color of each design-settings emission,
 * collecting only while the card's lifecycle is at least STARTED.
 */
package app.shop2

import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

/**
 * LifecycleでdesignSettingsをlayoutで受け取る場合のcollector
 */
suspend fun LifecycleDesignSettingsLayoutCollector(
    shopDetailCard: YLShopDetailCard,
    layout: RelativeLayout
) {
    // A null lifecycle owner means nothing is collected.
    shopDetailCard.lifecycleOwner
        ?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            shopDetailCard.viewModel.designSettings.collect { presentationData ->
                layout.setBackgroundColor(presentationData.borderColor)
            }
        }
}
