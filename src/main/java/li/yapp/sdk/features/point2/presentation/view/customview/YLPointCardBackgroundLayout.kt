/*
 * Turns short taps on a MotionLayout into clicks: DOWN stores the touch point, UP checks each axis
 * against 50dp and calls performClick, and every event still reaches MotionLayout.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent

import androidx.constraintlayout.motion.widget.MotionLayout

import kotlin.math.abs

class YLPointCardBackgroundLayout : MotionLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    private val touchStartPoint = Point()

    /**
     * タッチ終了位置が開始位置から 50dp 未満であればクリックとして扱う
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only DOWN updates this point.
                touchStartPoint.set(event.x.toInt(), event.y.toInt())
            }
            // Only UP is treated as a click; a cancelled gesture never triggers performClick.
            MotionEvent.ACTION_UP -> {
                val currentPoint = Point(event.x.toInt(), event.y.toInt())
                // 50dp
                val dist = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics).toInt()
                // Each axis is checked on its own: at density 2.0 dist is 100px, so moving 80px
                // right and 80px down still clicks.
                if (abs(currentPoint.x - touchStartPoint.x) < dist && abs(currentPoint.y - touchStartPoint.y) < dist) {
                    performClick()
                }
            }
            else -> { }
        }
        // Returning true when a click listener exists keeps this view receiving the gesture after
        // DOWN, so the UP arrives.
        return super.onTouchEvent(event) || hasOnClickListeners()
    }

    companion object
}
