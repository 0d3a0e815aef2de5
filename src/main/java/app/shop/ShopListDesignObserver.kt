/*
 * Collects the shop list design settings flow and sets each emitted content color as the dialog
 * window background, skipping emissions while there is no dialog or window.
 */
package app.shop

import android.graphics.drawable.ColorDrawable
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog

/**
 * ショップ一覧のデザイン設定を監視し、ダイアログに反映する。
 */
suspend fun observeShopListDesign(dialog: ShopListFragmentDialog) {
    // Suspends until the flow completes.
    dialog.shopDesignSettingsUseCase.observeShopListDesignSettings()
        .collect { designSettings ->
            dialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(designSettings.contentBackgroundColor))
        }
}
