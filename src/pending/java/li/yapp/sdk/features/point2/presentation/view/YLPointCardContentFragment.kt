package li.yapp.sdk.features.point2.presentation.view

import android.widget.ImageView
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.core.presentation.extension.loadImageWithDisplaySizeBlur

// Loads the image blurred or as is
fun ImageView.setBlur(isBlur: Boolean, imageUrl: String) {
    // Blurred loading is sized to the display, plain loading is not.
    if (isBlur) {
        loadImageWithDisplaySizeBlur(imageUrl)
    } else {
        loadImage(imageUrl)
    }
}
