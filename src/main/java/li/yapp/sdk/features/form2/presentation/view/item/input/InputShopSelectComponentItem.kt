/*
 * Swaps the inherited select item's empty-state row for a ShopSelectorEmptyItem that is built from
 * this item and the bottom sheet's empty appearance; everything else comes from
 * InputSelectComponentItem.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.form2.input.ShopSelectorEmptyItem
import com.xwray.groupie.Item
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.support.WovnSupport

class InputShopSelectComponentItem(
    componentInfo: SelectComponentInfo,
    viewModel: Form2ViewModel,
    lifecycleOwner: LifecycleOwner,
    internal val activity: Activity,
    wovnSupport: WovnSupport
) : InputSelectComponentItem(componentInfo, viewModel, lifecycleOwner, wovnSupport) {
    /**
     * Kept as a property because componentInfo is only a constructor parameter here, so
     * createEmptyItem could not otherwise reach it.
     */
    private val selectComponentInfo = componentInfo

    /**
     * The new row receives this item itself, not just the appearance.
     */
    override fun createEmptyItem(): Item<*> = ShopSelectorEmptyItem(
        this,
        selectComponentInfo.appearance.bottomSheet.empty
    )
}
