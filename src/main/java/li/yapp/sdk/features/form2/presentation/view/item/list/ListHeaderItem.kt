/*
 * Renders the list screen's page title as a single Groupie row. The title text, alignment, color,
 * weight and size all come from ListScreenAppearance, and nothing is observed, so the row changes
 * only when it is bound again.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListHeaderBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class ListHeaderItem(
    viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance,
) : BindableItem<ItemForm2ListHeaderBinding>() {

    override fun bind(viewBinding: ItemForm2ListHeaderBinding, position: Int) {
        // ヘッダータイトルの設定
        with(viewBinding.pageTitle) {
            text = appearance.titleString
            textAlignment = appearance.title.align.viewTextAlign
            setTextColor(appearance.title.color)
            // Passing the current typeface keeps its family and changes only the style taken from
            // the title weight.
            setTypeface(typeface, appearance.title.weight.viewStyle)
            // Set in sp through the TextView textSize setter.
            textSize = appearance.title.size
        }
    }

    override fun getLayout(): Int = R.layout.item_form2_list_header

    override fun initializeViewBinding(view: View): ItemForm2ListHeaderBinding {
        return ItemForm2ListHeaderBinding.bind(view)
    }
}
