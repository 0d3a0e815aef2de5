/*
 * Drives a synthetic drag one step per run. Each run sends a MOVE and reposts itself on the given
 * handler every 10 ms. Once the distance is used up, it sends UP, shows the fragment's info image
 * and schedules that image's fade-out 1500 ms later.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import kotlin.math.pow

// Sends simulated drag events to the touch view, then shows the info image.
internal class UpdateThread(
    private val startY: Int, private val downTime: Long,
    private val fragment: YLHomeFlipAnimationFragment,
    private val handler: Handler
) : Runnable {

    /**
     * Run counter; the MOVE y coordinate works out to step squared, so the drag speeds up as it
     * goes.
     */
    private var step = 1

    override fun run() {
        // Remaining distance. For startY 3000, step 54 leaves 84 and sends another MOVE, while
        // step 55 leaves -25 and ends the drag with UP.
        val y = startY.toFloat() - step.toDouble().pow(2.0).toFloat()
        step++
        if (y > 10) {
            val event = MotionEvent.obtain(
                downTime,
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_MOVE,
                10f,
                startY.toFloat() - y,
                0
            )
            try {
                fragment.touchEventChanger.dispatchTouchEvent(event)
            }catch (iae : IllegalArgumentException){
            }
            handler.postDelayed(this, 10)
        } else {
            val event = MotionEvent.obtain(
                downTime,
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP,
                10f,
                10f,
                0
            )
            try {
                fragment.touchEventChanger.dispatchTouchEvent(event)
            }catch (iae : IllegalArgumentException){
            }
            fragment.fadeIn(fragment.infoImageView)
            handler.postDelayed({ fragment.fadeOut(fragment.infoImageView) }, 1500)
        }
    }
}
