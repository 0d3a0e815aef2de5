/*
 * Shows an accessory's image in an ImageView, or clears the view when there is no accessory or its
 * URL is empty. When a size can be parsed from the URL, it is scaled by imageRatio and passed to
 * the Glide load. The color filter and view height are then set from the accessory.
 */
package li.yapp.sdk.features.telretor.view.extension

import android.graphics.PorterDuff
import android.widget.ImageView
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.telretor.data.Accessory
import li.yapp.sdk.support.YLGlideSupport

fun ImageView.loadAccessoryImage(accessory: Accessory?) {
    if (accessory != null && accessory.imageUrl.isNotEmpty()) {
        context?.let { context ->
            val size = YLImageUtil.parseImageUrlToSize(context, accessory.imageUrl)?.let {
                YLImageUtil.Size(
                    (it.width * accessory.imageRatio).toInt(),
                    (it.height * accessory.imageRatio).toInt()
                )
            }
            YLGlideSupport.with(context).load(
                accessory.imageUrl,
                this,
                size
            )
            setColorFilter(accessory.imageFilterColor, PorterDuff.Mode.SRC_ATOP)
            // A positive imageHeight fixes the height and stretches the image to fit. Otherwise
            // the height comes from the scaled size: a 200 by 100 image at ratio 0.5 gives 50.
            if (accessory.imageHeight > 0) {
                layoutParams?.height = accessory.imageHeight
                scaleType = ImageView.ScaleType.FIT_XY
                adjustViewBounds = true
            } else {
                layoutParams?.height = size?.height ?: accessory.imageHeight
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = false
            }
        }
    } else {
        setImageDrawable(null)
        clearColorFilter()
        // The reset still applies imageHeight when the accessory exists but has an empty URL.
        layoutParams?.height = accessory?.imageHeight ?: 0
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = false
    }
}
