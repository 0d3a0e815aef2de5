/*
 * Acts only when an image loads, and only when the fragment's aspectRatio is 0 (free ratio). It
 * works out the height the image needs at the view's current width. If that height is more than
 * the shared row LayoutParams hold, it raises the row height and asks the row's container to lay
 * out again. Both callbacks return false, so Glide still handles the result itself.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * Grows a thumbnail row to the loaded image when the aspect ratio is free, so the tallest image of
 * the row sets its height.
 */
internal class ThumbnailGlideListener(
    private val fragment: YLHomeThumbnailFragment,
    private val rowLayoutParams: ViewGroup.LayoutParams,
) : RequestListener<Drawable> {

    /**
     * There is nothing to do on failure, and returning false lets Glide go on to its own error
     * handling.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Only an ImageViewTarget exposes the view whose width is needed.
        if (fragment.aspectRatio == 0.0f && target is ImageViewTarget<*>) {
            val view = target.view
            val width = view.width
            // Skips views that are not yet measured and images with no intrinsic size, which also
            // keeps the division below from dividing by zero.
            if (width > 0 && resource.intrinsicWidth > 0) {
                // Keeps the image's ratio at the view's width. For example, a 300 px wide view and
                // a 600×400 image give 300 * 400 / 600 = 200 px.
                val height = width * resource.intrinsicHeight / resource.intrinsicWidth
                // Negative heights are MATCH_PARENT or WRAP_CONTENT and are left alone. The height
                // only ever grows, so the tallest image in the row sets it.
                if (rowLayoutParams.height >= 0 && rowLayoutParams.height < height) {
                    rowLayoutParams.height = height
                    (view.parent?.parent as? View)?.requestLayout()
                }
            }
        }
        // Glide still sets the image.
        return false
    }
}
