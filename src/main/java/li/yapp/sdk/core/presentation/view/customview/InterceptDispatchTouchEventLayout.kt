/*
 * Frame layout whose touch listener sees every event before its children; when the listener
 * returns true, the event reaches neither the children nor the layout's own handling.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class InterceptDispatchTouchEventLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var touchListener: View.OnTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val listener: OnTouchListener? = touchListener
        return if (listener != null && listener.onTouch(this, ev)) {
            // セットしたOnTouchListenerが処理した場合は以降のdispatchTouchEventに行かないようにする
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Stores the listener here instead of passing it to View, so it runs only from
     * dispatchTouchEvent and View's own listener slot stays empty.
     */
    override fun setOnTouchListener(onTouchListener: OnTouchListener?) {
        touchListener = onTouchListener
    }
}
