/*
 * Backs a looping image list with catalog detail entries. Positions wrap back onto the entries,
 * and each cell fills the list's full size. Each cell shows the image from its entry's first link
 * and sends clicks to the fragment.
 */
package app.catalog.detail

import C2.J_2
import V6.x5_2
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import app.ui.click.DispatchClickListener
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.databinding.CellProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.support.YLGlideSupport

class ProductDetailVerticalAdapter(
        private val fragment: YLProductDetailVerticalFragment,
        context: J_2
) : YLGsonFeedAdapter<CatalogDetailJSON.Entry>(context) {

    /**
     * With 3 entries, position 7 maps to entry 7 % 3 = 1. With 0 entries the count is 0, so the
     * list never asks for an item.
     */
    override fun getItem(position: Int): CatalogDetailJSON.Entry =
            super.getItem(position % listItems.size) as CatalogDetailJSON.Entry

    // A single item is shown once; otherwise the items are repeated three times.
    override fun getCount(): Int {
        val count = super.getCount()
        if (count == 1) return 1
        return count * 3
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Recycled views are rebound instead of inflated again.
        val binding = convertView?.let { CellProductDetailBinding.bind(it) } ?: run {
            CellProductDetailBinding.inflate(inflater, parent, false).also {
                // Using the list's current width and height makes each entry take up the whole
                // visible list.
                it.root.layoutParams = AbsListView.LayoutParams(fragment.binding.list.width, fragment.binding.list.height)
            }
        }
        val item = getItem(position)
        item?.link?.get(0)?.let {
            it.href?.let { url ->
                YLGlideSupport.with(activity)
                        .fitCenter(url, binding.imageView)
            }
        }
        // The listener is set again on every bind, so a reused cell sends clicks for its new item.
        binding.imageView.setOnClickListener(
            DispatchClickListener(17, item, fragment)
        )
        YLCustomView.customCollectionView(activity, x5_2.c(binding.root))
        return binding.root
    }

}
