/*
 * Renders a section title row in the same bottom sheet list as the option rows, using the same
 * BottomSheetAppearance border settings. It has no click handling, and binding touches only the
 * border and the translated name.
 */
package app.form2.input

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem

 class SelectorSectionHeaderItem(
    val item: InputSelectComponentItem,
    val sectionName: String,
    val appearance: BottomSheetAppearance,
    val showBorder: Boolean,
): BindableItem<ViewBinding>() {

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ItemForm2SelectorComponentBottomSheetSectionHeaderBinding)
            .run {
                border.run {
                    updateLayoutParams { height = appearance.border.width }
                    visibility = if (showBorder) View.VISIBLE else View.GONE
                    setBackgroundColor(appearance.border.color)
                }
                name.run {
                    text = item.wovnSupport.translate(sectionName)
                    // The title uses the plain text color, with no selected state, unlike option
                    // names.
                    setTextColor(appearance.text.color)
                }
            }
    }

    override fun getLayout(): Int {
        return R.layout.item_form2_selector_component_bottom_sheet_section_header
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ItemForm2SelectorComponentBottomSheetSectionHeaderBinding.bind(view)
    }
}
