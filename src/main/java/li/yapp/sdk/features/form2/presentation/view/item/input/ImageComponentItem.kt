/*
 * Groupie item that shows one image component, spanning the grid columns that the base class
 * computes from its width percentage. Binding applies the component's vertical margins and
 * alignment to the wrapping linear layout, sets the image's layout weight from the appearance
 * width, and loads the image from its URL.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.databinding.ItemForm2ImageComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

/**
 * 画像コンポーネントを表示するItem
 *
 */
internal class ImageComponentItem(
        componentInfo: ImageComponentInfo
): BaseComponentItem<ItemForm2ImageComponentBinding>(componentInfo) {

    val imageComponentInfo = componentInfo

    override fun getLayout(): Int = R.layout.item_form2_image_component

    override fun initializeViewBinding(view: View): ItemForm2ImageComponentBinding {
        return ItemForm2ImageComponentBinding.bind(view)
    }

    override fun bind(viewBinding: ItemForm2ImageComponentBinding, position: Int) {

        viewBinding.linearLayout.apply {
            // The cast needs the layout's params to be margin params; only the top and bottom
            // margins are set, and the side margins are left as they are.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = imageComponentInfo.appearance.margin.top
                bottomMargin = imageComponentInfo.appearance.margin.bottom
            }
            gravity = imageComponentInfo.appearance.align.viewGravity
        }

        viewBinding.image.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                // The appearance width is used as a linear layout weight, so the space it gives
                // depends on the layout's weight sum and on any sibling weights.
                weight = imageComponentInfo.appearance.width
            }
        }

        viewBinding.image.loadImage(imageComponentInfo.imageUrl)
    }
}
