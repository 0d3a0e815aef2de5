/*
 * Groupie row for the shop selector's bottom-sheet empty layout that styles its message and button
 * from a fixed BottomSheetAppearance.Empty. Its button opens the app's page in system settings,
 * using the activity taken from the owning item. The appearance is set at construction, so every
 * bind applies the same styling.
 */
package app.form2.input

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import li.yapp.sdk.core.presentation.extension.startAppDetailsSettings
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.setDrawableStartUri
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape

internal class ShopSelectorEmptyItem(
    private val item: InputShopSelectComponentItem,
    private val appearance: BottomSheetAppearance.Empty,
) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_form2_shop_selector_component_bottom_sheet_empty
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ItemForm2ShopSelectorComponentBottomSheetEmptyBinding.bind(view)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // The cast holds only because initializeViewBinding returns this binding type; any other
        // binding would throw ClassCastException.
        val vb = viewBinding as ItemForm2ShopSelectorComponentBottomSheetEmptyBinding
        vb.message.run {
            textAlignment = appearance.text.align.viewTextAlign
            setTextColor(appearance.text.color)
            // This keeps the current typeface family and changes only its style from the
            // appearance weight.
            setTypeface(typeface, appearance.text.weight.viewStyle)
            // A plain float assigned to textSize is read as scaled pixels.
            textSize = appearance.text.size.toFloat()
        }
        vb.button.run {
            // Only the start drawable is set from the icon URL, and every other argument is null.
            setDrawableStartUri(appearance.button.iconUrl, null, null, null, null, null)
            textAlignment = appearance.button.text.align.viewTextAlign
            setTextColor(appearance.button.text.color)
            setTypeface(typeface, appearance.button.text.weight.viewStyle)
            setBackgroundShape(appearance.button.background)
            // Content is clipped to the view's outline, which follows the background shape set
            // above.
            clipToOutline = true
            textSize = appearance.button.text.size.toFloat()

            // A click opens the app's details in the system settings, the same handler for every
            // bind of this row.
            setOnClickListener { item.activity.startAppDetailsSettings() }
        }
    }
}
