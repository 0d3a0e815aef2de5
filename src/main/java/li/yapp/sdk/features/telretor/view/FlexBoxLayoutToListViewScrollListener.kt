/*
 * Adapts a RecyclerView laid out by FlexboxLayoutManager to an AbsListView.OnScrollListener.
 * Scroll-state changes are mapped one-to-one to list-view states. Scroll events are forwarded only
 * when the first visible position, visible count or item count differs from the cached values. The
 * wrapped listener gets null in place of an AbsListView, so it must not depend on that argument.
 */
package li.yapp.sdk.features.telretor.view

import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.abs

class FlexBoxLayoutToListViewScrollListener(
    private val scrollListener: AbsListView.OnScrollListener
) : RecyclerView.OnScrollListener() {
    companion object {
        const val UNKNOWN_SCROLL_STATE = Int.MIN_VALUE
    }

    /**
     * visibleCount is an absolute value and never -1, so the first onScrolled call always forwards
     * and fills these fields.
     */
    private var lastFirstVisiblePosition = -1
    private var lastVisibleCount = -1
    private var lastItemCount = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val listViewScrollState = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            RecyclerView.SCROLL_STATE_DRAGGING -> AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
            // Any other state is passed on as UNKNOWN_SCROLL_STATE rather than dropped.
            RecyclerView.SCROLL_STATE_SETTLING -> AbsListView.OnScrollListener.SCROLL_STATE_FLING
            else -> UNKNOWN_SCROLL_STATE
        }

        scrollListener.onScrollStateChanged(null, listViewScrollState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws if the RecyclerView uses any other layout manager.
        val layoutManager = recyclerView.layoutManager as FlexboxLayoutManager

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Distance between the first and last visible positions, e.g. first 3 and last 7 give 4.
        val visibleCount = abs(firstVisiblePosition - layoutManager.findLastVisibleItemPosition())
        val itemCount = recyclerView.adapter?.itemCount ?: 0

        if (firstVisiblePosition != this.lastFirstVisiblePosition || visibleCount != this.lastVisibleCount || itemCount != this.lastItemCount) {
            this.scrollListener.onScroll(null, firstVisiblePosition, visibleCount, itemCount)
            this.lastFirstVisiblePosition = firstVisiblePosition
            this.lastVisibleCount = visibleCount
            this.lastItemCount = itemCount
        }
    }
}
