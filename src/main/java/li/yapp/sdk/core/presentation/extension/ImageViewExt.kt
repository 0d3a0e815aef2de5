/*
 * Loads images from URLs into an ImageView through YLGlideSupport, with each loader clearing the
 * image instead when the URL is null or empty; also sets a tint.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.res.ColorStateList
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorInt
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.support.YLGlideSupport

fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
    } else {
        // The target size is derived from the URL and passed on to the loader.
        val size = YLImageUtil.parseImageUrlToSize(context, url)
        YLGlideSupport.with(context).load(url, this, size)
    }
}

fun ImageView.loadImage(url: Uri?) {
    // A null Uri becomes a null string, which clears the image.
    loadImage(url?.toString())
}

fun ImageView.loadImageWithDisplaySizeBlur(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        setImageBitmap(null)
    } else {
        YLGlideSupport.with(context).loadWithDisplaySizeBlur(url, this)
    }
}

fun ImageView.loadWithCropCircle(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        setImageBitmap(null)
    } else {
        YLGlideSupport.with(context).loadWithCropCircle(url, this)
    }
}

fun ImageView.setTint(@ColorInt color: Int) {
    // One color for every view state.
    imageTintList = ColorStateList.valueOf(color)
}

fun ImageView.urlFitXY(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
    } else {
        YLGlideSupport.with(context).fitXY(url, this)
    }
}
