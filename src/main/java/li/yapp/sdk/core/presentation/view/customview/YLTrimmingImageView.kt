/*
 * Moves the view itself through translationX and translationY as the finger drags, clamping each
 * axis to plus or minus thresholdMovement, which starts unlimited. setSize and the two centring
 * methods place the photo in its parent through its layout params. Rotation accumulates through
 * addRotateAngle.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

/**
 * The photo under a frame: the user drags it to choose the part that shows, at most the threshold
 * distance away from its place, and can turn it in steps.
 */
class YLTrimmingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var thresholdMovement = Int.MAX_VALUE
    private var lastX = 0f
    private var lastY = 0f

    /** The farthest the photo can be dragged from its place, in pixels, each way. */
    fun setThresholdMovement(threshold: Int) {
        // threshold must not be negative, since coerceIn throws when its lower bound is above the
        // upper; a smaller limit pulls a photo that is already further out back to the edge.
        thresholdMovement = threshold
        translationX = translationX.coerceIn(-threshold.toFloat(), threshold.toFloat())
        translationY = translationY.coerceIn(-threshold.toFloat(), threshold.toFloat())
    }

    /** Puts the photo back to its place, unturned. */
    fun resetPosition() {
        translationX = 0f
        translationY = 0f
        rotation = 0f
    }

    /** Lays the photo out at [width] x [height] pixels. */
    fun setSize(width: Int, height: Int) {
        layoutParams = layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    /** Centres the photo vertically in a parent [parentHeight] pixels high. */
    fun moveVerticalCenter(parentHeight: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Needs a pixel height from setSize first, since a WRAP_CONTENT or MATCH_PARENT height
            // is a negative constant here. Example: parent 1000 and height 600 give a top margin
            // of 200.
            it.topMargin = (parentHeight - it.height) / 2
            it.leftMargin = 0
            layoutParams = it
        }
    }

    /** Centres the photo horizontally in a parent [parentWidth] pixels wide. */
    fun moveHorizontalCenter(parentWidth: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Same rule with widths; a photo wider than its parent gets a negative margin and
            // sticks out equally on both sides.
            it.leftMargin = (parentWidth - it.width) / 2
            it.topMargin = 0
            layoutParams = it
        }
    }

    /** Turns the photo further by [angle] degrees. */
    fun addRotateAngle(angle: Float) {
        // The remainder keeps the angle below 360 in size; for example, 270 plus 180 gives 90.
        rotation = (rotation + angle) % 360f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view moves under the finger, which
                // would shift view-local coordinates.
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val limit = thresholdMovement.toFloat()
                // Example: limit 50, translation 40 and a move of 30 give 50. The last point still
                // advances, so a move back responds at once.
                translationX = (translationX + event.rawX - lastX).coerceIn(-limit, limit)
                translationY = (translationY + event.rawY - lastY).coerceIn(-limit, limit)
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }
}
