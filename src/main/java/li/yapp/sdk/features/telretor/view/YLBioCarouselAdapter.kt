/*
 * Shows the bio cells as a carousel whose items can repeat without end, built on YLBioAdapter.
 * Positions are mapped back to real items with a modulo. While looping, the adapter reports
 * Int.MAX_VALUE items. It reports no items at all until the RecyclerView has a non-zero width and
 * height. Once that size is known, onAttachedToRecyclerView triggers a full rebind.
 * onBindViewHolder then gives each item a width equal to its widthFraction of the RecyclerView's
 * width.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.telretor.data.YLBioCell

class YLBioCarouselAdapter(
    context: Context,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    bioViewHolderCallback: YLBioViewHolder.Callback?,
    val isLoop: Boolean,
    var alignment: Int,
) : YLBioAdapter(
    context,
    exoPlayerInstancePool,
    bioViewHolderCallback,
) {

    companion object {
        private const val TAG = "YLBioCarouselAdapter"
    }

    /**
     * Wraps the position onto the real list, so with 3 items position 7 gives 7 % 3 = 1.
     */
    override fun getItem(position: Int): YLBioCell {
        return super.getItem(position % super.getItemCount())
    }

    /**
     * Sizes the item at once if the RecyclerView already has a size; otherwise it waits for the
     * first layout pass with a non-zero size. setData runs either way, so the deferred case may
     * bind data before the width is set.
     */
    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        Log.d(TAG, "[onBindViewHolder] holder=$holder, position=$position")
        val item = getItem(position)

        weakRecyclerView.get()?.let { recyclerView ->
            // Sizes the item relative to the RecyclerView once its size is known
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself only after both sizes are non-zero, so deferred
                    // sizing happens at most once per bind, on the first usable layout.
                    if (recyclerView.width > 0 && recyclerView.height > 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val layoutParams = holder.itemView.layoutParams
                        if (layoutParams != null) {
                            // For example, a 1080 px RecyclerView and a widthFraction of 0.8 give
                            // an item width of 864 px.
                            layoutParams.width = (recyclerView.width * item.widthFraction).toInt()
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                            holder.itemView.layoutParams = layoutParams
                        } else {
                            val width = (recyclerView.width * item.widthFraction).toInt()
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }
                }
            }

            if (recyclerView.width > 0 && recyclerView.height > 0) {
                listener.onGlobalLayout()
            } else {
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }

        holder.setData(item, alignment, null)
    }

    override fun getItemCount(): Int {
        // Without a RecyclerView there is no size to check, so the list is reported empty.
        val recyclerView = weakRecyclerView.get() ?: return 0

        // RecyclerViewのサイズが未確定の場合は0を返す
        if (recyclerView.width == 0 || recyclerView.height == 0) {
            return 0
        }

        // Looping over a non-empty list reports Int.MAX_VALUE so the list scrolls for practical purposes without end;
        // the real count is kept in getRealItemCount.
        return if (isLoop && super.getItemCount() > 0) Int.MAX_VALUE else super.getItemCount()
    }

    /**
     * Returns the base adapter's count, unaffected by looping and by the size check in
     * getItemCount.
     */
    fun getRealItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Pairs with the size check in getItemCount. After reporting 0 while unsized, the adapter
     * rebinds once a size exists so the real count is picked up. If the RecyclerView is already
     * sized when attached, no listener is registered.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // RecyclerViewのサイズが確定したらnotifyDataSetChanged()を呼び出す
        if (recyclerView.width == 0 || recyclerView.height == 0) {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.width!= 0 && recyclerView.height != 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        notifyDataSetChanged()
                    }
                }
            }
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }
}
