/*
 * List item for one drill-down entry in a search screen. bind hands the item itself to the
 * layout's data-binding variable, so the layout can read drillDownInfo and call
 * onDrillDownItemClick, which just runs the onClick lambda supplied by the owner.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemEcConnectSearchDrillDownBinding
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo

class SearchDrillDownItem(
    val drillDownInfo: SearchDrillDownInfo,
    private val onClick: () -> Unit
) : BindableItem<ItemEcConnectSearchDrillDownBinding>() {
    override fun getLayout(): Int = R.layout.item_ec_connect_search_drill_down

    override fun bind(viewBinding: ItemEcConnectSearchDrillDownBinding, position: Int) {
        // The layout reaches drillDownInfo and the click handler through this one variable.
        viewBinding.item = this
    }

    /**
     * ドリルダウン項目をクリックしたとき
     */
    fun onDrillDownItemClick() {
        onClick()
    }

    companion object {
        private val TAG = SearchDrillDownItem::class.simpleName
    }
}
