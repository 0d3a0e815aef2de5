/*
 * Crops a bitmap to its largest centered square for Coil. First an opaque square the size of the
 * shorter side is painted. Then the input is drawn over it with SRC_IN, so only the pixels that
 * fall inside the square survive.
 */
package li.yapp.sdk.core.presentation.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import coil3.size.Size
import coil3.transform.Transformation
import kotlin.math.min

class SquareCropTransformation : Transformation() {
    /**
     * Every instance shares one cache key and compares equal, so Coil treats all of them as the
     * same transformation when it matches cached results.
     */
    override val cacheKey: String = SquareCropTransformation::class.java.name

    override fun equals(other: Any?): Boolean {
        return other is SquareCropTransformation
    }

    override fun hashCode(): Int {
        return SquareCropTransformation::class.java.hashCode()
    }

    override fun toString(): String {
        return "SquareCropTransformation()"
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // For a 400x300 input, minSize is 300 and the bitmap is drawn at x = 150 - 200 = -50, y =
        // 150 - 150 = 0, which trims 50 pixels from each side.
        val minSize = min(input.width, input.height).toFloat()
        val output = Bitmap.createBitmap(minSize.toInt(), minSize.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output).apply {
            drawRect(Rect(0, 0, minSize.toInt(), minSize.toInt()), paint)
        }
        paint.xfermode = XFERMODE
        // Draw the input centered; SRC_IN keeps only the part inside the square
        canvas.drawBitmap(input, minSize/2 - input.width/2f , minSize/2 - input.height/2f, paint)
        return output
    }

    private companion object {
        val XFERMODE = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
