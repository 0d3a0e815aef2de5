/*
 * Renders favorite entries as styled RecyclerView cards, taking each card's look from its entry's
 * parsed category and its outer spacing from the feed's category. onCreateViewHolder always
 * inflates one LinearLayout and wraps it in the fragment's MyViewHolder, and onBindViewHolder
 * casts back to that type, so every holder it binds must come from this adapter. The owning
 * fragment supplies the context, a cache of image sizes, image-load callbacks and click handling.
 * Assigning items only stores the list and triggers no redraw by itself.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.support.YLGlideSupport

class FavoriteAdapter(
    val fragment: YLFavoriteFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<YLFavoriteFragment.MyItem> = ArrayList()
        set(value) {
            field = value
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the entry, but onCreateViewHolder ignores it, so all types share one
        // layout.
        return items[position].entry.getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as YLFavoriteFragment.MyViewHolder
        val item = items[position]
        val style = item.entry.getParsedCategory(fragment.requireContext())
        viewHolder.cornerRadius = style.cornerRadius
        // Margin is read from the feed's category, not the entry's style.
        viewHolder.margin = item.originalJson.feed.getParsedCategory(fragment.requireContext()).margin
        viewHolder.borderWidth = style.borderWidth

        val shape = GradientDrawable()
        shape.setStroke(viewHolder.borderWidth, style.getBorderColor())
        shape.cornerRadius = viewHolder.cornerRadius

        val backgroundColor: Int = style.backgroundColor
        // 255 × 0.7 = 178.5, which Math.round turns into 179, so any alpha in the style colour is
        // replaced by this fixed one.
        val opacity = 255 * (70f / 100)
        val backgroundColorWithOpacity: Int = Color.argb(
            Math.round(opacity),
            Color.red(backgroundColor),
            Color.green(backgroundColor),
            Color.blue(backgroundColor)
        )

        shape.setColor(backgroundColorWithOpacity)

        viewHolder.cardView.radius = viewHolder.cornerRadius
        viewHolder.cardView.background = shape
        // Turned off so the card adds no inner padding to keep content clear of its rounded
        // corners.
        viewHolder.cardView.preventCornerOverlap = false

        if (item.entry.title.isNotEmpty()) {
            val buttonColor = backgroundColorWithOpacity
            @Suppress("RedundantCollectionInit", "UsePropertyAccessSyntax")
            val cornerRadii = FloatArray(8, init = { 0f }).apply {
                this[4] = viewHolder.cornerRadius
                this[5] = viewHolder.cornerRadius
                this[6] = viewHolder.cornerRadius
                this[7] = viewHolder.cornerRadius
            }
            val clipDrawable = GradientDrawable().apply {
                setColor(buttonColor)
                setCornerRadii(cornerRadii)
            }
            viewHolder.titleView.background = clipDrawable

            (viewHolder.titleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val leftMargin = viewHolder.borderWidth
                val bottomMargin = viewHolder.borderWidth
                // Insets the title by the border width on the left, right and bottom so the card's
                // stroke stays visible. For example, a width of 2 gives margins 2, 0, 2, 2.
                setMargins(leftMargin, 0, leftMargin, bottomMargin)
            }.also {
                viewHolder.titleView.layoutParams = it
            }

            viewHolder.titleView.visibility = View.VISIBLE
            viewHolder.titleView.text = item.entry.title
            viewHolder.titleView.setTextColor(style.getTitleColor())
            viewHolder.titleView.setTextSize(style.getTitleFontSize())

            // The style's padding array is read in setPadding order: left, top, right, bottom.
            viewHolder.titleView.setPadding(
                style.getPadding()[0],
                style.getPadding()[1],
                style.getPadding()[2],
                style.getPadding()[3]
            )
        } else {
            viewHolder.titleView.visibility = View.GONE
        }

        val contentImageUrl = item.entry.content?.src
        // Visibility is decided by content.src, while the load below uses contentImageUrl, or an
        // empty string if it is null.
        if (contentImageUrl.isNullOrEmpty()) {
            viewHolder.imageView.visibility = View.GONE
        } else {
            viewHolder.imageView.visibility = View.VISIBLE
            var imageSize = item.entry.getContentImageSize(fragment.requireContext())

            // A size computed from the entry wins, and the fragment's cache, keyed by
            // contentImageUrl, is the fallback.
            if (imageSize == null && fragment.imageSizes.containsKey(item.entry.contentImageUrl)) {
                imageSize = fragment.imageSizes[item.entry.contentImageUrl]
            }
            YLGlideSupport.with(fragment)
                .fitCenter(
                    item.entry.contentImageUrl.orEmpty(),
                    viewHolder.imageView,
                    imageSize,
                    ItemImageRequestListener(fragment, item, viewHolder)
                )
        }

        // Each side gets half the margin, so two neighbouring cells together leave the full margin
        // between them. For example, 10 gives 5 per side, and integer division turns 1 into 0.
        if (viewHolder.margin > 0) {
            viewHolder.itemView.setPadding(
                viewHolder.margin / 2,
                viewHolder.margin / 2,
                viewHolder.margin / 2,
                viewHolder.margin / 2
            )
        } else {
            // Reset explicitly because holders are reused and may carry padding from an earlier
            // item.
            viewHolder.itemView.setPadding(0, 0, 0, 0)
        }
        // Replaced on every bind so the click uses the item currently shown.
        viewHolder.itemView.setOnClickListener {
            fragment.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = inflater.inflate(R.layout.cell_favorite_default, parent, false) as LinearLayout
        return YLFavoriteFragment.MyViewHolder(fragment, view)
    }
}
