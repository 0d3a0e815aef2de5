/*
 * Renders one selectable option of a select component as a row in a bottom sheet, with Groupie's
 * BindableItem inflating and binding the layout. Each bind styles the border, name, description
 * and check mark from the BottomSheetAppearance. A tap calls back into the owning
 * InputSelectComponentItem to select or deselect the option by its id. The selected flag is fixed
 * at construction, so the row shows a new selection only after the list rebuilds it with a fresh
 * item.
 */
package app.form2.input

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.setTextColor
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem

 class SelectorBottomSheetItem(
    val item: InputSelectComponentItem,
    val option: SelectComponentInfo.Item,
    val selected: Boolean,
    val appearance: BottomSheetAppearance,
    val showBorder: Boolean
): BindableItem<ViewBinding>() {
    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ItemForm2SelectorComponentBottomSheetBinding)
            .run {
                // Tapping the row toggles the option: selects it when not selected, otherwise
                // deselects it.
                root.setOnClickListener {
                    if (!selected) item.selectItem(option.id) else item.deselectItem(option.id)
                }
                border.run {
                    // The border height comes from the appearance's border width, while showBorder
                    // only decides whether the border takes space at all.
                    updateLayoutParams { height = appearance.border.width }
                    visibility = if (showBorder) View.VISIBLE else View.GONE
                    setBackgroundColor(appearance.border.color)
                }
                name.run {
                    // Only the option name goes through the translation helper; the description
                    // below is shown as given.
                    text = item.wovnSupport.translate(option.name)
                    textAlignment = appearance.text.align.viewTextAlign
                    setTextColor(
                        appearance.text.color,
                        appearance.selectedTextColor,
                        null
                    )
                    setTypeface(this.typeface, appearance.text.weight.viewStyle)
                    // Marking the text views selected lets the color states set by setTextColor
                    // switch them to the selected text color.
                    isSelected = selected
                    textSize = appearance.text.size

                }
                description.run {
                    text = option.description
                    textAlignment = appearance.secondaryText.align.viewTextAlign

                    setTextColor(
                        appearance.secondaryText.color,
                        appearance.selectedTextColor,
                        null
                    )
                    setTypeface(this.typeface, appearance.secondaryText.weight.viewStyle)
                    // An empty description collapses its view, so the row keeps no blank gap.
                    visibility = if (option.description.isNotEmpty()) View.VISIBLE else View.GONE
                    isSelected = selected
                    textSize = appearance.secondaryText.size
                }
                check.run {
                    // INVISIBLE rather than GONE keeps the check mark's space reserved on
                    // unselected rows.
                    visibility = if (selected) View.VISIBLE else View.INVISIBLE
                    imageTintList = ColorStateList.valueOf(appearance.selectedTextColor)
                }
            }
    }

    override fun getLayout(): Int {
        return R.layout.item_form2_selector_component_bottom_sheet
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ItemForm2SelectorComponentBottomSheetBinding.bind(view)
    }
}
