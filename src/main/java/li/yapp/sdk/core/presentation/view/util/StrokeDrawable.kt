/*
 * Draws the border as one filled even-odd path: the outer rounded rectangle of the bounds with an
 * inner one cut out, inset by each side's width. setStroke and cornerRadii set the shape and
 * color, and each change redraws.
 */
package li.yapp.sdk.core.presentation.view.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.max

/**
 * A border whose four sides can have different widths, along the rounded outline of the bounds.
 */
class StrokeDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    private val outer = RectF()
    private val inner = RectF()
    private var left = 0
    private var top = 0
    private var right = 0
    private var bottom = 0

    /**
     * Eight values, two (x and y) for each corner from the top left, clockwise, in pixels.
     */
    var cornerRadii: FloatArray = FloatArray(8)
        set(value) {
            // Copied, so the caller's array can change without altering the drawable; draw reads
            // all eight entries.
            field = value.copyOf()
            invalidateSelf()
        }

    fun setStroke(left: Int, top: Int, right: Int, bottom: Int, color: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        // A color carries its own alpha, so this replaces any alpha that setAlpha gave the paint.
        paint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        outer.set(bounds)
        // Example: bounds 100 by 40 with left 4, top 2, right 4 and bottom 2 give an inner
        // rectangle of 92 by 36; a top-left radius of 10 then gives an inner radius of 6 by 8.
        inner.set(outer.left + left, outer.top + top, outer.right - right, outer.bottom - bottom)
        // The inner corners shrink by the widths of the sides that meet there.
        val innerRadii = floatArrayOf(
            max(0f, cornerRadii[0] - left), max(0f, cornerRadii[1] - top),
            max(0f, cornerRadii[2] - right), max(0f, cornerRadii[3] - top),
            max(0f, cornerRadii[4] - right), max(0f, cornerRadii[5] - bottom),
            max(0f, cornerRadii[6] - left), max(0f, cornerRadii[7] - bottom),
        )
        path.reset()
        // Under the even-odd rule the inner rectangle becomes a hole, so only the ring between the
        // two is painted.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRoundRect(outer, cornerRadii, Path.Direction.CW)
        // When the widths use up the bounds there is no hole, and the whole outer shape is filled.
        if (inner.width() > 0 && inner.height() > 0) {
            path.addRoundRect(inner, innerRadii, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reported as translucent because the middle is left undrawn and the edges are anti-aliased.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
