/*
 * Every draw rebuilds a rounded path from the current bounds and cornerRadii, clips the canvas to
 * it and lets LayerDrawable draw all layers inside it.
 */
package li.yapp.sdk.core.presentation.view.util

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * Layers clipped to a rectangle with a separate radius for each corner.
 */
class RoundClipLayerDrawable(layers: Array<Drawable>) : LayerDrawable(layers) {

    private var cornerRadii: FloatArray = FloatArray(8)
    private val clipPath = Path()
    private val rect = RectF()

    /**
     * Eight values, two (x and y) for each corner from the top left, clockwise, in pixels.
     */
    fun setCornerRadii(radii: FloatArray) {
        // Copied, so later writes to the caller's array change nothing; addRoundRect needs at
        // least eight values.
        cornerRadii = radii.copyOf()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        clipPath.reset()
        clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW)
        // Saving and restoring around the clip keeps it from affecting later drawing on the same
        // canvas.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }
}
