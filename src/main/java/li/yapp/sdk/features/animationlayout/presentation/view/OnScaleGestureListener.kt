/*
 * Turns scale-gesture callbacks into pinch-in and pinch-out events: each onScale call checks the
 * detector's scale factor against two fixed thresholds and calls whichever listener was set
 * through the setters, doing nothing when that listener is null.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.ScaleGestureDetector

class OnScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    private var pinchOutListener: OnPinchOutListener? = null
    private var pinchInListener: OnPinchInListener? = null


    interface OnPinchOutListener {
        fun onPinchOut()
    }

    interface OnPinchInListener {
        fun onPinchIn()
    }

    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
        val spanDiff = scaleGestureDetector.scaleFactor

        // スケールファクターが一定以上の拡大を示す場合
        if (spanDiff > 1.1) {
            pinchOutListener?.onPinchOut()
        }

        // スケールファクターが一定以上の縮小を示す場合
        if (spanDiff < 0.9) {
            pinchInListener?.onPinchIn()
        }

        // The base onScale returns false, so the detector keeps measuring against the span from
        // the start of the gesture; once a threshold is crossed, the listener fires again on each
        // further scale event of that gesture.
        return super.onScale(scaleGestureDetector)
    }

    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
        return super.onScaleBegin(scaleGestureDetector)
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {
        super.onScaleEnd(scaleGestureDetector)
    }

    fun setOnPinchOutListener(listener: OnPinchOutListener?) {
        this.pinchOutListener = listener
    }

    fun setOnPinchInListener(listener: OnPinchInListener?) {
        this.pinchInListener = listener
    }
}
