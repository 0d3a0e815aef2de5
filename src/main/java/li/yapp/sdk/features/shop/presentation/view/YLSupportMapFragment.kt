/*
 * Wraps the Google map view in two layouts: a gesture layout built with this fragment, and an
 * outer touch layout. The touch layout reports the start, moves and end of each touch to the
 * parent fragment, and stops ancestor views from intercepting while a finger is down. The listener
 * is read from the parent fragment on every use and is null if the parent does not implement it.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * The shop map. While a finger is on the map the views around it may not take the touch (so a
 * drag moves the map, not the sheet or the pager); the parent fragment hears of this through
 * [OnDisallowInterceptListener], and of map drags through [OnMapMoveGestureListener].
 */
class YLSupportMapFragment : SupportMapFragment() {

    interface OnMapMoveGestureListener {
        fun onMoveGesture()
    }

    interface OnDisallowInterceptListener {
        /** A touch on the map began: the views around it no longer intercept it. */
        fun onDisallow()

        /** The map's view was created. */
        fun onMap(fragment: YLSupportMapFragment)

        /** The finger moves on the map. */
        fun onMove()

        /** The touch ended: the views around the map may intercept touches again. */
        fun onAllow()
    }

    private val listener: OnDisallowInterceptListener?
        get() = parentFragment as? OnDisallowInterceptListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        // The map view sits inside MapGestureLayout, which sits inside TouchLayout, so TouchLayout
        // sees every event first.
        val gestureLayout = MapGestureLayout(this, requireContext()).apply { addView(mapView) }
        return TouchLayout(requireContext()).apply { addView(gestureLayout) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onMap runs only after super has set up the map's view.
        listener?.onMap(this)
    }

    private inner class TouchLayout(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // The request passes up through every ancestor, so no enclosing scrolling
                    // container takes over the drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    listener?.onDisallow()
                }
                MotionEvent.ACTION_MOVE -> listener?.onMove()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // CANCEL is handled like UP, so interception is restored even when the gesture
                    // is taken away.
                    parent?.requestDisallowInterceptTouchEvent(false)
                    listener?.onAllow()
                }
            }
            // Events are always passed on, so the map still receives them.
            return super.dispatchTouchEvent(ev)
        }
    }
}
