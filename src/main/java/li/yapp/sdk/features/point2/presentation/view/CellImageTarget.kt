/*
 * Receives a bitmap loaded by Glide and fits it to a point card cell. Once the content container
 * is laid out, the bitmap is scaled to the container width with its aspect ratio kept, then cut
 * from the top to the container height. Empty bitmaps, an unsized container or a cleared load all
 * leave the image empty.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.view.doOnLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.min
import li.yapp.sdk.databinding.CellPointCardBinding

internal class CellImageTarget(private val binding: CellPointCardBinding) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (resource.width <= 0 || resource.height <= 0) {
            binding.image.setImageDrawable(null)
            return
        }

        val contentView = binding.contentContainer
        contentView.doOnLayout {
            if (contentView.width <= 0 || contentView.height <= 0) {
                binding.image.setImageDrawable(null)
                return@doOnLayout
            }

            // Scale to the container width, then crop to the container height
            val scaledBitmap = Bitmap.createScaledBitmap(resource, contentView.width, contentView.width * resource.height / resource.width, false)
            // Example: a 200x100 bitmap in a 400x150 container scales to 400x200 and is cropped to
            // 400x150. A bitmap shorter than the container keeps its scaled height, and integer
            // division rounds that height down.
            val croppedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, contentView.width, min(contentView.height, scaledBitmap.height))
            binding.image.setImageBitmap(croppedBitmap)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        binding.image.setImageDrawable(null)
    }
}
