/*
 * Draws one TextComponentInfo as a list row. Each time the row is bound, bind() copies the text
 * and its margin, alignment, color, weight and size from the appearance onto the row's TextView.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2TextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

/**
 * A text of a form page.
 */
class TextComponentItem(
    private val textComponentInfo: TextComponentInfo,
) : BaseComponentItem<ItemForm2TextComponentBinding>(textComponentInfo) {

    override fun getLayout(): Int = R.layout.item_form2_text_component

    override fun initializeViewBinding(view: View): ItemForm2TextComponentBinding =
        ItemForm2TextComponentBinding.bind(view)

    override fun bind(viewBinding: ItemForm2TextComponentBinding, position: Int) {
        val appearance = textComponentInfo.appearance
        // The margins are applied only when the parent gives margin layout params; otherwise they
        // are silently skipped.
        viewBinding.text.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                layoutParams.topMargin = appearance.margin.top
                layoutParams.bottomMargin = appearance.margin.bottom
                // Assigning the params back makes the view lay itself out again with the new
                // margins.
                this.layoutParams = layoutParams
            }
            text = textComponentInfo.text
            textAlignment = appearance.text.align.viewTextAlign
            setTextColor(appearance.text.color)
            // Keeps the current typeface family and changes only its style to match the weight.
            setTypeface(typeface, appearance.text.weight.viewStyle)
            textSize = appearance.text.size
        }
    }
}
