/*
 * Adds a flag, enableSwipeRefresh, to a light-themed WebView so that other code can read it to
 * decide whether a pull gesture should refresh. The flag turns on whenever the view reports an
 * over-scroll and turns off when a touch is released. Within one gesture it therefore stays true
 * from the first over-scroll until the finger lifts.
 */
package li.yapp.sdk.features.webview.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import li.yapp.sdk.core.presentation.view.LightThemeWebView

/**
 * A custom WebView that supports swipe refresh functionality.
 */
class YLSwipeRefreshWebView : LightThemeWebView {

    /**
     * whether enable swipe refresh.
     */
    var enableSwipeRefresh = false

    /**
     * constructor.
     *
     * @param context A context
     */
    constructor(context: Context) : super(context)

    /**
     * constructor.
     *
     * @param context A context
     * @param attrs A AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * constructor.
     *
     * @param context A context
     * @param attrs A AttributeSet
     * @param defStyleAttr A default style resource ID
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Called when the WebView has been over-scrolled; enables swipe refresh.
     *
     * @param scrollX The current horizontal scroll origin.
     * @param scrollY The current vertical scroll origin.
     * @param clampedX Whether the horizontal scroll has been overscrolled.
     * @param clampedY Whether the vertical scroll has been overscrolled.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // The flag is set on any over-scroll, horizontal or vertical, because clampedX and
        // clampedY are not checked. Once set, it stays true until the next ACTION_UP.
        enableSwipeRefresh = true
    }

    /**
     * The [onTouchEvent] method is called when a touch event occurs on the WebView.
     * Swipe refresh is disabled when the touch is released.
     *
     * @param event A [MotionEvent] object representing the touch event that occurred.
     * @return Returns true if the event was handled, false otherwise.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_UP clears the flag. ACTION_CANCEL, other actions and a null event leave it
        // unchanged.
        if (event?.action == MotionEvent.ACTION_UP) {
            enableSwipeRefresh = false
        }
        // The event always goes on to the superclass, so clearing the flag never consumes the
        // event or alters normal scrolling.
        return super.onTouchEvent(event)
    }
}
