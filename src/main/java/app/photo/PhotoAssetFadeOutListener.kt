/*
 * Listens to a fade-out animation and acts only at its end by setting the layout GONE. Start and
 * repeat are ignored, and a null layout turns the end into a no-op as well.
 */
package app.photo

import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

/**
 * Hides the layout once its fade-out has finished, so it no longer takes taps.
 */
class PhotoAssetFadeOutListener(private val layout: FrameLayout?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        layout?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
