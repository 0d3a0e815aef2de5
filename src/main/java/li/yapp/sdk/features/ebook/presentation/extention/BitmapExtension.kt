/*
 * Joins two bitmaps into a new bitmap, with the other bitmap placed on the given side of the
 * receiver. The smaller one is centred along the shared edge. The result uses the receiver's
 * config, and neither input is drawn over.
 */
package li.yapp.sdk.features.ebook.presentation.extention

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.math.max

fun Bitmap.combine(otherBitmap: Bitmap, side: CombineSide): Bitmap {
    // Joining side by side sums the widths and takes the larger height, and stacking does the
    // reverse. For example, 100x200 joined Right with 50x100 gives 150x200.
    val width: Int = when (side) {
        CombineSide.Left, CombineSide.Right -> this.width + otherBitmap.width
        CombineSide.Top, CombineSide.Bottom -> max(this.width, otherBitmap.width)
    }
    val height: Int = when (side) {
        CombineSide.Left, CombineSide.Right -> max(this.height, otherBitmap.height)
        CombineSide.Top, CombineSide.Bottom -> this.height + otherBitmap.height
    }
    val combined = Bitmap.createBitmap(width, height, this.config)
    val canvas = Canvas(combined)
    when (side) {
        CombineSide.Left -> {
            // In Left, the other bitmap sits at x=0 and the receiver is shifted right by its
            // width. Each is centred vertically, so the 100-high bitmap lands at y=50 in a
            // 200-high result.
            canvas.drawBitmap(this, otherBitmap.width.toFloat(), (height - this.height).toFloat()/2f, null)
            canvas.drawBitmap(otherBitmap, 0f, (height - otherBitmap.height).toFloat()/2f, null)
        }
        CombineSide.Right -> {
            canvas.drawBitmap(this, 0f, (height - this.height).toFloat()/2f, null)
            canvas.drawBitmap(otherBitmap, this.width.toFloat(), (height - otherBitmap.height).toFloat()/2f, null)
        }
        CombineSide.Top -> {
            // Top mirrors Left on the vertical axis: the other bitmap sits at y=0 with the
            // receiver below it, and each is centred horizontally.
            canvas.drawBitmap(this, (width - this.width).toFloat()/2f, otherBitmap.height.toFloat(), null)
            canvas.drawBitmap(otherBitmap, (width - otherBitmap.width).toFloat()/2f, 0f, null)
        }
        CombineSide.Bottom -> {
            canvas.drawBitmap(this, (width - this.width).toFloat()/2f, 0f, null)
            canvas.drawBitmap(otherBitmap, (width - otherBitmap.width).toFloat()/2f, this.height.toFloat(), null)
        }
    }
    return combined
}
