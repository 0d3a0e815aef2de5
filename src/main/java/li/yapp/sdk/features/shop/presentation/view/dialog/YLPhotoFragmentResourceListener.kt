/*
 * Glide listener that runs when a bitmap loads: it sizes the photo view to the screen width while
 * keeping the image's aspect ratio, caps the height at a fixed value from resources, and then
 * shows the bitmap. Both callbacks return false, so Glide still carries on with its normal
 * handling of the target.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.PagerPhotoBinding

/**
 * ダイアログ上の写真表示Fragment のリソースリスナ。
 */
class YLPhotoFragmentResourceListener(
    val context: Context,
    /**
     * YLPhotoFragmentクラスから取得したbinding
     */
    private val binding: PagerPhotoBinding) : RequestListener<Bitmap> {
    /**
     * 画像リソースが読み込み完了した場合、
     * レイアウトサイズを画像のアスペクト比に合わせて変更します。
     */
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (resource != null) {
            val applicationDisplayWidth = YLWindowUtil.getApplicationDisplayWidth(context)
            // Scale that makes the bitmap span the full display width; for example, a display
            // width of 1080 and a 540x400 bitmap give a scale of 2.0 and a scaleHeight of 800.
            val scale = applicationDisplayWidth.toFloat() / resource.width
            val scaleHeight = (resource.height * scale).toInt()
            val defaultHeight = context.resources.getDimension(R.dimen.shop_map_photo_height).toInt()
            // If the width-fit height is within the cap, the view gets the display width and the
            // scaled height. Otherwise the image is fitted to the cap height instead: with a cap
            // of 600 and the 400-high bitmap, the factor is 1.5, which gives a width of 810.
            if (scaleHeight <= defaultHeight) {
                // 入る場合
                with (binding) {
                    with (photo) {
                        with (this.layoutParams) {
                            this.width = applicationDisplayWidth
                            this.height = scaleHeight
                        }
                        // Reassigning layoutParams makes the view request a new layout with the
                        // edited size.
                        layoutParams = this.layoutParams
                    }
                }
            } else {
                // デフォルトサイズに入れるためにスケール変換
                val scaleFromDefaultHeight = defaultHeight.toFloat() / resource.height
                val scaleWidth = (resource.width * scaleFromDefaultHeight).toInt()
                with (binding) {
                    with (photo) {
                        with (this.layoutParams) {
                            this.width = scaleWidth
                            this.height = defaultHeight
                        }
                        layoutParams = this.layoutParams
                    }
                }
            }
            binding.photo.setImageBitmap(resource)
        }
        return false
    }

    /**
     * Nothing is done on failure; returning false leaves the error handling to Glide.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        return false
    }

}
