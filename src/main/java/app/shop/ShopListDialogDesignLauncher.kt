/*
 * Keeps design updates away from the dialog while it is stopped by running observeShopListDesign
 * only while the dialog is started.
 */
package app.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog

/**
 * ダイアログが STARTED の間だけショップ一覧のデザイン設定を監視する。
 */
suspend fun launchShopListDesignObserver(dialog: ShopListFragmentDialog) {
    // The block is cancelled below STARTED and restarted on each return to STARTED. The call
    // suspends until the lifecycle is destroyed.
    dialog.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeShopListDesign(dialog)
    }
}
