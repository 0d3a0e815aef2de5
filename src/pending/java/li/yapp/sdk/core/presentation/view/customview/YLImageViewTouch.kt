package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet

import it.sephiroth.android.library.imagezoom.ImageViewTouch

class YLImageViewTouch (context: Context, attrs: AttributeSet) : ImageViewTouch(context, attrs) {

    interface OnZoomListener {
        fun onZoom(scale: Float)
        fun onZoomAnimationCompleted(scale: Float)
    }
    private var zoomListener: OnZoomListener? = null

    fun setZoomListener(listener: OnZoomListener) {
        zoomListener = listener
    }

    override fun onZoom(scale: Float) {
        zoomListener?.onZoom(scale)
    }

    override fun onZoomAnimationCompleted(scale: Float) {
        // The listener hears of a completed zoom only when it ended below minScale, and it
        // receives that undershooting scale, not the restored one.
        if (scale < minScale) {
            zoomTo(minScale, 50L)
            zoomListener?.onZoomAnimationCompleted(scale)
        }
    }
}
