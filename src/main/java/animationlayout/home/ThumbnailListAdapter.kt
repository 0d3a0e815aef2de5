/*
 * Binds home entries to list rows for the thumbnail fragment. setItems replaces the backing list,
 * getCount and getItem read from it, and getView fills one row: it reuses or inflates a cell
 * binding, loads the entry image through Glide scoped to the fragment, sets the title, applies the
 * inherited designSetting when present, and attaches or clears a click handler that redirects to
 * the entry.
 */
package animationlayout.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.databinding.CellHomeFlipListBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.support.YLGlideSupport

/**
 * Adapter over home entries; fragment supplies the inflater, resources, Glide scope and
 * context.
 */
class ThumbnailListAdapter(private val fragment: YLHomeThumbnailFragment) : ThumbnailBaseAdapter() {
    private val inflater = fragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Starts empty, so getCount is 0 until setItems is called.
     */
    private var items: List<YLHomeJSON.Entry> = arrayListOf()

    override fun setItems(listItems: List<YLHomeJSON.Entry>) {
        items = listItems
    }

    override fun getCount() = items.size

    override fun getItem(position: Int): Any? {
        // A position at or past the end gives null instead of an index exception.
        return if (items.size > position) {
            items[position]
        } else {
            null
        }
    }

    /**
     * The id is the position itself, so ids follow the row and not the entry after setItems.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        // A recycled row is rebound with bind instead of being inflated again.
        val binding: CellHomeFlipListBinding = if (view == null) {
            CellHomeFlipListBinding.inflate(inflater, viewGroup, false)
        } else {
            CellHomeFlipListBinding.bind(view)
        }
        val context = fragment.activity
        val item = if (items.size > position) {
            items[position]
        } else {
            null
        }
        // A detached fragment has no activity; the image and title are then left as they were,
        // possibly stale from a recycled row.
        if (item != null && context != null) {
            YLGlideSupport.with(fragment).fitCenter(item.contentImageUrl.orEmpty(), binding.icon, item.getContentImageSize(context), true)
            binding.text.text = item.title
        }
        designSetting?.let { config ->
            binding.cellContainer.setBackgroundColor(config.listBackgroundColor)
            binding.cellMarginView.apply {
                // Assigning layoutParams back, instead of only changing height in place, makes the
                // view request a new layout so the margin takes effect.
                layoutParams = layoutParams.also { param ->
                    param.height = config.listCellMargin.toPixel(fragment.resources)
                }
            }
            binding.text.setTextColor(config.listTitleColor)
        }
        // item.linkの値がない場合も配置されるので対応
        if (item?.link != null && item.link.isNotEmpty() && item.link[0].href.isNotEmpty()) {
            binding.root.setOnClickListener { YLRedirectConfig.from(fragment).entry(item).redirect(fragment.requireActivity()) }
        } else {
            // A recycled row may still hold the listener of an earlier entry, so it must be
            // cleared here.
            binding.root.setOnClickListener(null)
        }
        return binding.root
    }
}
