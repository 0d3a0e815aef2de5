/*
 * A horizontal scroll view that snaps to whole pages after a drag. When the finger lifts, it turns
 * scrollX into a fractional page, rounds it, jumps to that page and reports the page index to the
 * delegate. enablePaging must set a nonzero item width before any drag ends, because every page
 * calculation divides by it.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

internal class YLHorizontalScrollView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    var delegate: YLHorizontalScrollViewDelegate? = null
    private var isScrolling: Boolean = false
    private var pagePosition: Float = 0.0f
    private var itemWidth: Float = 0.0f
    val currentPage: Int
        get() = pagePosition.toInt()

    fun enablePaging(itemWidth: Float) {
        this.itemWidth = itemWidth
    }

    override fun computeScroll() {
        // Intentionally empty: the default scroll computation is suppressed.
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // Only a move marks a drag, so a tap without movement never triggers snapping.
                isScrolling = true
            }
            MotionEvent.ACTION_UP -> {
                if (isScrolling) {
                    // The raw fraction is kept here, and currentPage truncates it: scrollX 240 at
                    // width 100 stores 2.4, which currentPage reads as 2.
                    pagePosition = (scrollX.toFloat() / itemWidth)
                    scrollToPage(pagePosition)
                }
                isScrolling = false
            }
        }
        return super.onTouchEvent(e)
    }

    fun scrollToPage(page: Float) {
        // Rounds up only past the half: 2.5 stays on page 2, while 2.6 scrolls to offset 300 at
        // width 100 and reports page 3.
        val offset: Float = if ((page - page.toInt().toFloat()) > 0.5) {
            (page + 1).toInt().toFloat() * itemWidth
        } else {
            page.toInt().toFloat() * itemWidth
        }
        scrollTo(offset.toInt(), 0)
        delegate?.onHorizontalScrollPageChanged((offset / itemWidth).toInt())
    }
}
