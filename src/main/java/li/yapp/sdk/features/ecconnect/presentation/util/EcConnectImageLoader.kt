/*
 * Loads a remote bitmap into an ImageView through YLGlideSupport's fade-in loader, with an
 * optional Lottie skeleton shown while it loads. The image view is hidden before the request
 * starts and is made visible again only from the listener callbacks. On success it gets the
 * caller's scale type and background; on an HTTP 404 it gets a bundled placeholder. Any other
 * failure leaves the view invisible and the skeleton as it was.
 */
package li.yapp.sdk.features.ecconnect.presentation.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.support.YLGlideSupport

class EcConnectImageLoader {
    /**
     * The scale type and background colour are not applied up front; only a successful load
     * applies them.
     */
    fun loadImage(
        imageView: ImageView,
        skeletonView: LottieAnimationView?,
        imageUrl: String,
        backgroundColor: Int,
        scaleType: ImageView.ScaleType
    ) {
        // スケルトンの表示
        if (skeletonView != null) {
            skeletonView.visibility = View.VISIBLE
        }

        // イメージの読み込みが終わるまで非表示
        imageView.visibility = View.INVISIBLE

        // 画像を読み込み、404の場合はデフォルト画像を表示
        YLGlideSupport.with(imageView.context).loadWithFadeIn(
            imageUrl,
            imageView,
            object: RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // スケルトンを非表示にして読み込み完了
                    if (skeletonView != null) {
                        skeletonView.visibility = View.INVISIBLE
                    }
                    imageView.scaleType = scaleType
                    imageView.setBackgroundColor(backgroundColor)
                    imageView.visibility = View.VISIBLE
                    // Returning false lets Glide go on and hand the bitmap to the target, so the
                    // image is actually drawn.
                    return false
                }
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // 画像が見つからなかった(404)場合
                    // デフォルトの画像を表示する
                    val httpException = e?.let { throwable ->
                        buildList {
                            // rootCauses flattens the nested cause tree, so an HttpException
                            // wrapped at any depth is still found; only the first one is checked.
                            addAll(throwable.rootCauses)
                        }.firstOrNull { it is HttpException } as? HttpException
                    }
                    // A null exception, a non-HTTP cause or any other status code such as 500
                    // falls through to the else branch.
                    return if (httpException?.statusCode == 404) {
                        if (skeletonView != null) {
                            skeletonView.visibility = View.INVISIBLE
                        }
                        // FIT_CENTER replaces the caller's scale type here, so the placeholder is
                        // not cropped or stretched the same way.
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        imageView.setImageResource(R.drawable.ec_connect_noimage)
                        imageView.setBackgroundColor(
                            imageView.context.getColor(R.color.ec_connect_no_image_background)
                        )
                        imageView.visibility = View.VISIBLE
                        // Returning true marks the failure as handled, so Glide does not apply its
                        // own error handling over the placeholder.
                        true
                    } else {
                        // Returning false leaves the failure to Glide's default handling.
                        false
                    }
                }
            }
        )
    }
}
