package li.yapp.sdk.features.favorite.presentation.view

import android.widget.ImageView
import androidx.core.view.updateLayoutParams

/**
 * Sizes the view in dp: each side is the given size, but never less than its minimum.
 */
fun ImageView.setSize(widthDp: Float, heightDp: Float, minWidthDp: Float, minHeightDp: Float) {
    val density = resources.displayMetrics.density
    updateLayoutParams {
        width = (maxOf(widthDp, minWidthDp) * density).toInt()
        height = (maxOf(heightDp, minHeightDp) * density).toInt()
    }
}
