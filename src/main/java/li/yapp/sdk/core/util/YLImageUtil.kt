/*
 * Image helpers around Glide: reading a display size encoded in an asset URL's file name, loading
 * a URL into an ImageView with a fade-in, recursively releasing the images held by a view tree,
 * and setting image alpha. Loading and releasing both go through Glide, so a view cleaned up by
 * cleanupImage also has its pending requests cleared.
 */
package li.yapp.sdk.core.util

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import com.bumptech.glide.Glide
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout
import li.yapp.sdk.support.YLGlideSupport

/**
 * 画像処理ユーティリティ
 */
object YLImageUtil {

    /**
     * 画像URLをパースしてサイズを返す
     * @param context コンテキスト
     * @param urlString 画像のURL
     * @return 画像のサイズ パースできなければnull
     */
    @JvmStatic
    fun parseImageUrlToSize(context: Context, urlString: String?): Size? {
        if (urlString != null) {
            val url = YLUri(context, urlString)
            // Only asset URLs carry the size; any other URL, a missing httpUrl, or a file name
            // that does not split into exactly eight dot-separated parts returns null.
            if (url.isYappliAsset) {
                val httpUrl = url.httpUrl
                if (httpUrl != null) {
                    val parts = (httpUrl.pathSegments[1] as String).split(".").toTypedArray()
                    if (parts.size == 8) {
                        val tile = parts[3].toInt()
                        val ratioH = parts[4].toInt()
                        val ratioW = parts[5].toInt()

                        // Height scales width by ratioH/tile with integer division, e.g. tile 2,
                        // ratioH 3 and ratioW 640 give 640 by 960.
                        return Size(ratioW, ratioH * ratioW / tile)
                    }
                }
            }
        }

        return null
    }

    /**
     * URLから画像を読み込み、ImageViewにセットする
     * @param context コンテキスト
     * @param imageView 設定先のImageView
     * @param imageUrlString 画像のURL
     */
    @JvmStatic
    fun setImageWithUri(context: Context, imageView: ImageView, imageUrlString: String?) {
        if (null != imageUrlString && "" != imageUrlString) {
            // The old image is removed first so it is not shown while the new one loads; a null or
            // empty URL leaves the view untouched.
            imageView.setImageDrawable(null)

            YLGlideSupport.with(context)
                    .load(imageUrlString, object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            imageView.setImageBitmap(resource)
                            // 300msでフェードイン
                            val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                            animation.duration = 300
                            imageView.startAnimation(animation)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
        }
    }

    /**
     * 画像のクリーンアップ
     */
    fun cleanupImage(view: View) {
        view.also {
            // Runs depth-first over the whole view tree, dropping each view's background and image
            // before recursing into its children.
            it.background = null

            if (it is ImageView) {
                it.setImageDrawable(null)
            } else if (it is YLBorderLayout) {
                it.setRepeatBackground(null)
            }

            // Glide.with rejects a destroyed Activity, so request clearing is skipped in that
            // case; views with other contexts only lose their drawables.
            if (it.context is Activity && !(it.context as Activity).isDestroyed) {
                val activity = it.context as Activity
                val requestManager = Glide.with(activity)
                requestManager.clear(view)
            }

            if (it is ViewGroup) {
                for (i in 0 until it.childCount) {
                    cleanupImage(it.getChildAt(i))
                }
            }
        }
    }

    /**
     * 画像サイズを保持するクラス
     * @param width 横幅
     * @param height 縦幅
     */
    class Size(var width: Int, var height: Int) {
        /** サイズが空か否か */
        val isEmpty: Boolean
            get() = width <= 0 || height <= 0
    }

    /**
     * 透明度の設定
     * @param alpha 0〜255
     */
    fun setImageAlpha(imageView: ImageView, alpha: Int) {
        // Values range from 0, fully transparent, to 255, fully opaque.
        imageView.imageAlpha = alpha
    }
}
