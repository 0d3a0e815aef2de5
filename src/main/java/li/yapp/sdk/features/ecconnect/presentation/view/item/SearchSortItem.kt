/*
 * Renders a list of sort options as radio buttons inside a group and reports the user's choice.
 * bind builds one RadioButton per entry of info.sorts in list order, so a child's index in
 * sortGroup matches its sort's index. It checks the default entry and only then attaches
 * SortCheckedChangeListener, which passes each child to SortChildUpdater to restyle it and to call
 * onCheckedChange for the checked one. unbind detaches the listener and removes the buttons that
 * bind added.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemEcConnectSearchSortBinding
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo.Sort
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSortInfo

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

class SearchSortItem(
    private val info: SearchSortInfo,
    private val onCheckedChange: (Sort) -> Unit,
    private val onClick: () -> Unit
) : BindableItem<ItemEcConnectSearchSortBinding>() {
    companion object {}

    /**
     * Buttons are added on every bind, so this relies on unbind having emptied sortGroup
     * beforehand; otherwise a rebound row would show each sort twice.
     */
    override fun bind(viewBinding: ItemEcConnectSearchSortBinding, position: Int) {
        viewBinding.info = info
        // Stays 0 when no sort has defaultFlg, so the first button is checked; if several sorts
        // have it, the last one wins.
        var selectedButtonIndex = 0
        info.sorts.forEachIndexed { index, sort ->
            viewBinding.sortGroup.addView(
                RadioButton(viewBinding.root.context).apply {
                    val ctx = viewBinding.root.context
                    buttonDrawable = StateListDrawable().apply {
                        addState(intArrayOf(android.R.attr.state_checked), ContextCompat.getDrawable(ctx, R.drawable.ico_radio_on))
                        addState(intArrayOf(), ContextCompat.getDrawable(ctx, R.drawable.ico_radio_off))
                    }
                    buttonTintList = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            info.appearance.selectedButtonColor,
                            info.appearance.unselectedButtonColor
                        )
                    )
                    // Order is left, top, right, bottom; every button except the last gets 10dp on
                    // the right instead of 8dp, e.g. with three sorts indexes 0 and 1 get 10dp and
                    // index 2 gets 8dp.
                    setPadding(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            this.context.resources.displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            this.context.resources.displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            if (index < info.sorts.size - 1) 10f else 8f,
                            this.context.resources.displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            this.context.resources.displayMetrics
                        ).toInt()
                    )
                    text = sort.label
                    setTextColor(info.getSortTextColor(sort.defaultFlg))
                    setTextSize(13f) // FIMXE hard code
                    setTypeface(null, info.getSortTextWeight(sort.defaultFlg))
                }
            )
            if (sort.defaultFlg) selectedButtonIndex = index
        }

        // With an empty sorts list nothing is checked and the index lookup below is skipped.
        if (viewBinding.sortGroup.childCount > 0) {
            val button = viewBinding.sortGroup[selectedButtonIndex] as RadioButton
            button.isChecked = true
            button.setTextColor(info.getSortTextColor(true))
            button.setTypeface(null, info.getSortTextWeight(true))
            button.setTextSize(info.getSortTextSize(true))
        }

        // Attached after the default button is checked, so that initial check does not call
        // onCheckedChange.
        viewBinding.sortGroup.setOnCheckedChangeListener(SortCheckedChangeListener(this))
        viewBinding.root.setOnClickListener { onClick() }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemEcConnectSearchSortBinding>) {
        super.unbind(viewHolder)

        viewHolder.binding.sortGroup.setOnCheckedChangeListener(null)
        viewHolder.binding.sortGroup.removeAllViews()
    }

    override fun getLayout(): Int = R.layout.item_ec_connect_search_sort

    private class SortCheckedChangeListener(
        private val item: SearchSortItem
    ) : android.widget.RadioGroup.OnCheckedChangeListener {
        /**
         * checkedId is the id RadioGroup gives a child added without one; every child is restyled,
         * not only the newly checked one, so the previously checked button returns to the
         * unselected look.
         */
        override fun onCheckedChanged(group: android.widget.RadioGroup, checkedId: Int) {
            val updater = SortChildUpdater(checkedId, item)
            group.children.forEachIndexed { index, child -> updater(index, child) }
        }
    }

    private class SortChildUpdater(
        private val checkedId: Int,
        private val item: SearchSortItem
    ) : (Int, View) -> Sort? {
        /**
         * index is the child's position in the group, which equals its index in info.sorts because
         * bind adds buttons in list order; an index past the list yields null and no callback.
         */
        override fun invoke(index: Int, view: View): Sort? {
            val radioButton = view as RadioButton
            val isChecked = checkedId == radioButton.id
            radioButton.setTextColor(item.info.getSortTextColor(isChecked))
            radioButton.setTypeface(null, item.info.getSortTextWeight(isChecked))
            radioButton.setTextSize(item.info.getSortTextSize(isChecked))
            return item.info.sorts.getOrNull(index)?.copy(defaultFlg = isChecked)?.also { sort ->
                if (isChecked) {
                    item.onCheckedChange(sort)
                }
            }
        }
    }
}
