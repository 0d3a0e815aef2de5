/*
 * Receives a Glide bitmap load and passes the result to a suspended coroutine as a drawable, or as
 * null if the load fails. When a target width or height is given, the bitmap is scaled to it first
 * and keeps its aspect ratio. The resumed flag lets only the first ready or failed callback resume
 * the continuation.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView

import kotlin.coroutines.Continuation

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class DrawableStartTarget(
    private val continuation: Continuation<Drawable?>,
    private val textView: TextView,
    private val width: Float?,
    private val height: Float?,
) : CustomTarget<Bitmap>() {
    // Glide restarts a failed load when the network comes back, but the continuation resumes once.
    private var resumed = false

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (resumed) return
        resumed = true
        val resources = textView.context.resources
        var drawableResource = resource
        // サイズが指定された場合はリサイズが必要
        if (width != null || height != null) {
            val newWidth: Int
            val newHeight: Int
            // 横幅優先
            if (width != null && (resource.width > resource.height || height == null)) {
                // Width wins when it is given and the bitmap is wider than tall, or when no height
                // is set; e.g. a 200x100 bitmap with width 50 becomes 50x25, with the other side
                // found by integer division.
                newWidth = width.toInt()
                newHeight = resource.height * newWidth / resource.width
                // 縦幅優先
            } else if (height != null) {
                // Otherwise height wins; e.g. a 100x200 bitmap with width 80 and height 50 becomes
                // 25x50.
                newHeight = height.toInt()
                newWidth = resource.width * newHeight / resource.height
            } else {
                newWidth = 1
                newHeight = 1
            }
            // Passing false turns filtering off, so scaling uses nearest-neighbour sampling.
            drawableResource = Bitmap.createScaledBitmap(resource, newWidth, newHeight, false)
        }
        val drawable = BitmapDrawable(resources, drawableResource)
        continuation.resumeWith(
            Result.success(drawable),
        )
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (resumed) return
        resumed = true
        continuation.resumeWith(Result.success(null))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Do nothing.
    }
}
