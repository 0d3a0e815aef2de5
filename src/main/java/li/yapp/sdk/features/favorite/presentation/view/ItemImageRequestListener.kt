/*
 * Glide listener for one favorite cell's bitmap. On success it records the bitmap's pixel size in
 * the fragment's shared map, keyed by the entry's image URL. It then makes the image view a square
 * as wide as the cell and gives it the holder's margin on the top and sides. Both callbacks return
 * false, so Glide still handles the failure or sets the bitmap on the target itself.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil

class ItemImageRequestListener(
    val fragment: YLFavoriteFragment,
    val item: YLFavoriteFragment.MyItem,
    val holder: YLFavoriteFragment.MyViewHolder
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ) = false

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // 読み込んだ画像のサイズを記録する
        fragment.imageSizes.put(
            item.entry.contentImageUrl.orEmpty(),
            YLImageUtil.Size(resource.width, resource.height)
        )
        // Converts the cell width from px to dp, because setSize takes dp. For example, 540 px at
        // density 3 gives 180 dp. The same value is used for width and height.
        val w = holder.imageWidth.toFloat() / YLWindowUtil.getDensity(fragment.requireActivity())
        holder.imageView.setSize(
            widthDp = w,
            heightDp = w,
            minWidthDp = 0f,
            minHeightDp = 0f
        )
        holder.imageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(
                left = holder.margin,
                top = holder.margin,
                right = holder.margin,
                bottom = 0
            )
        }

        return false
    }
}
