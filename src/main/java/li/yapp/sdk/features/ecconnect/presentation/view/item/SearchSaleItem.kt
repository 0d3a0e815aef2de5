/*
 * List item that fills a Flexbox container with one checkable button per toggle in info every time
 * it is bound. Each button's look comes from info's appearance and background for its checked
 * state. Checking or unchecking writes the new state into the toggle object held by info and
 * reports the full toggle list. unbind clears the container so a rebind does not add a second set
 * of buttons.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.util.TypedValue
import android.widget.CompoundButton
import com.google.android.flexbox.FlexboxLayout
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemEcConnectSearchSaleBinding
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSaleInfo

class SearchSaleItem(
    private val info: SearchSaleInfo,
    /** いずれかのトグルを変化させたときに呼ばれる。トグルの状態は、SearchSaleItemクラスとinfoクラス双方に反映済み  */
    private val onClickedChange: (List<QueryParamInfo.Toggle>) -> Unit,
    private val onClick: () -> Unit
) : BindableItem<ItemEcConnectSearchSaleBinding>() {
    override fun getLayout(): Int = R.layout.item_ec_connect_search_sale

    override fun bind(viewBinding: ItemEcConnectSearchSaleBinding, position: Int) {
        val displayMetrics = viewBinding.root.context.resources.displayMetrics

        for (toggle in info.toggles) {
            val ctx = viewBinding.root.context

            val radioButton = SearchSaleCheckButton(ctx)

            radioButton.text = toggle.label
            // The initial state is set before the change listener is attached further down, so it
            // does not call onClickedChange.
            radioButton.isChecked = toggle.value
            applyButtonStyle(radioButton, toggle.value)
            radioButton.apply {
                val displayMetrics = ctx.resources.displayMetrics
                // 8dp vertical and 12dp horizontal padding become pixels; at density 2.0 that is
                // 16px and 24px.
                val paddingVertical = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    displayMetrics
                ).toInt()
                val paddingHorizontal = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    displayMetrics
                ).toInt()
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

                setOnClickListener {
                }
                // Changes the shared toggle in place, restyles the button and passes info.toggles,
                // the same list object, to the owner.
                setOnCheckedChangeListener { compoundButton, b ->
                    toggle.value = b
                    applyButtonStyle(compoundButton, b)

                    onClickedChange(info.toggles)
                }

                // Adding the button first lets the Flexbox container give it
                // FlexboxLayout.LayoutParams, which the cast below depends on.
                viewBinding.saleContainer.addView(radioButton)

                (radioButton.layoutParams as FlexboxLayout.LayoutParams).let {
                    val buttonMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        displayMetrics
                    ).toInt()

                    it.bottomMargin = buttonMargin
                    it.rightMargin = buttonMargin

                    // Setting the params again makes the 8dp bottom and right margins take effect.
                    radioButton.layoutParams = it
                }
            }
        }

        viewBinding.root.setOnClickListener { onClick() }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemEcConnectSearchSaleBinding>) {
        super.unbind(viewHolder)

        // Buttons are created in bind, so they must be removed here or the container would hold
        // duplicates.
        viewHolder.binding.saleContainer.removeAllViews()
    }

    /**
     * Picks the background from info for the given state, plus the text size (in sp), color and
     * typeface style from the selected or unselected appearance.
     */
    private fun applyButtonStyle(
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        val resources = button.context.resources

        button.background = info.getBackgroundDrawable(resources, isChecked)

        if (isChecked) {
            button.textSize = info.appearance.selectedTextSize
            button.setTextColor(info.appearance.selectedTextColor)
            button.setTypeface(null, info.appearance.selectedTextWeight)

        } else {
            button.textSize = info.appearance.unselectedTextSize
            button.setTextColor(info.appearance.unselectedTextColor)
            button.setTypeface(null, info.appearance.unselectedTextWeight)
        }
    }

    companion object {
        private val TAG = SearchSaleItem::class.simpleName
    }
}
