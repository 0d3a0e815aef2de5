/*
 * Turns a touch release over empty RecyclerView space into an onClick call, without taking the
 * touch away from the list.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.recyclerview.widget.RecyclerView
import android.view.MotionEvent

interface OnBackgroundClickListener : RecyclerView.OnItemTouchListener {

    /**
     * 背景部分をクリックした際に呼ばれる
     */
    fun onClick(rv: RecyclerView)

    /**
     * クリックを際に呼ばれる
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action != MotionEvent.ACTION_UP) {
            return false
        }
        val child = rv.findChildViewUnder(e.x, e.y)

        if (child == null) {
            onClick(rv)
        }
        // Always false, so the list and its items still get every event, including releases that
        // land on a child.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing.
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Do nothing.
    }
}
