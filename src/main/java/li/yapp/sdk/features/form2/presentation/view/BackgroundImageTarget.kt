/*
 * Shows a Glide-loaded bitmap as the form's background, sized to the activity window's decor view.
 * If the decor view already has a current layout, the crop and matrix are applied at once.
 * Otherwise a one-shot layout listener waits for the next layout and then runs the same steps. All
 * output goes through the fragment's binding, so nothing is drawn once that binding has been
 * cleared.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.max

class BackgroundImageTarget(
    private val fragment: Form2Fragment
) : CustomTarget<Bitmap>() {


    // Center-crops the bitmap to the decor view's aspect ratio and scales it back up with the image matrix.
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val view = fragment.requireActivity().window.decorView
        if (view.isLaidOut && !view.isLayoutRequested) {
            // Scale is the larger of the width and height ratios, so the crop never exceeds the
            // bitmap on either axis. For a 1080x1920 window and a 2000x2000 bitmap, scale is 0.96
            // and the crop is 1125x2000 starting at x 437, y 0. The matrix then maps that crop
            // back to 1080x1920.
            val scale = max(view.width / resource.width.toFloat(), view.height / resource.height.toFloat())
            val sw = (view.width / scale).toInt()
            val sh = (view.height / scale).toInt()
            Bitmap.createBitmap(resource, (resource.width - sw) / 2, (resource.height - sh) / 2, sw, sh).let {
                fragment.binding?.backgroundImage?.setImageBitmap(it)
            }
            fragment.binding?.backgroundImage?.imageMatrix = Matrix().apply {
                postScale(scale, scale)
            }
        }
        else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removes itself first so that only the first layout change applies the image.
                    view.removeOnLayoutChangeListener(this)
                    val scale = max(view.width / resource.width.toFloat(), view.height / resource.height.toFloat())
                    val sw = (view.width / scale).toInt()
                    val sh = (view.height / scale).toInt()
                    Bitmap.createBitmap(resource, (resource.width - sw) / 2, (resource.height - sh) / 2, sw, sh).let {
                        fragment.binding?.backgroundImage?.setImageBitmap(it)
                    }
                    fragment.binding?.backgroundImage?.imageMatrix = Matrix().apply {
                        postScale(scale, scale)
                    }
                }

            })
        }
    }

    /**
     * Removes the bitmap from the view when Glide clears the load, because the target must not
     * keep using that resource.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        fragment.binding?.backgroundImage?.setImageBitmap(null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {}
}
