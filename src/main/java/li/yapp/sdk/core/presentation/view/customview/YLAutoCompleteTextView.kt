/*
 * Search field whose suggestion list shows even for empty text and sizes itself to the number of
 * results, up to three rows.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import li.yapp.sdk.R

class YLAutoCompleteTextView : AppCompatAutoCompleteTextView {

    /**
     * Row height in pixels from the dimension resource; dropdown heights are multiples of it.
     */
    val cellHeight: Float =
        context.resources.getDimension(R.dimen.search_bar_history_cell_height)
    /**
     * Height used when the text is empty; while it is 0, touching the field does not open the
     * list.
     */
    var defaultDropDownHeight: Int = 0

    constructor(context: Context) : super(context, null) {
        threshold = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        threshold = 0
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        threshold = 0
    }

    /**
     * Together with threshold 0, filtering runs for any text, even empty.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun onFilterComplete(count: Int) {
        super.onFilterComplete(count)
        val dropDownHeight: Int
        if (text.isEmpty()) {
            dropDownHeight = defaultDropDownHeight
        } else {
            // Caps the list at MAX_ROW_NUMBER rows: with cellHeight 48 px, 2 results give 96, 5
            // give 144 and 0 give 0.
            dropDownHeight =
                if (count < MAX_ROW_NUMBER) (cellHeight * count).toInt() else (cellHeight * MAX_ROW_NUMBER).toInt()
        }

        setDropDownHeight(dropDownHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            if (defaultDropDownHeight > 0) showDropDown()
        }
        return super.onTouchEvent(event)
    }

    companion object {
        const val MAX_ROW_NUMBER = 3
    }
}
