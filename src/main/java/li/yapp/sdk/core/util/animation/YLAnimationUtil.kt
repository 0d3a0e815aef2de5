/*
 * Helpers that run short view animations: fading a view in, sliding it by translation, scaling it
 * while shifting it toward a chosen point, and putting a plain, fixed-size view into a parent's
 * overlay. Each animation helper starts its animator at once and returns nothing, so callers can
 * follow progress only through the optional AnimatorListener. move and scaling default to 100 ms.
 */
package li.yapp.sdk.core.util.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

object YLAnimationUtil {
    /**
     * Told when the view that a screen's opening animation left on screen is to be taken away.
     */
    interface AnimationCallback {
        fun removeAnimationView()
    }

    /**
     * Fades the view in from transparent over [duration] ms; [onStart] runs first (e.g. to make
     * the view visible).
     */
    fun fadeIn(v: View, onStart: () -> Unit, duration: Long) {
        // Alpha is set to zero before onStart runs, so a view made visible there does not show at
        // full opacity for a frame before the fade begins.
        v.alpha = 0f
        onStart()
        v.animate().alpha(1f).setDuration(duration).start()
    }

    fun addViewToOverlay(root: ViewGroup, width: Int, height: Int, background: Drawable? = null): View {
        return object : View(root.context) {}.also { view ->
            background?.let {
                view.background = it
            }
            // The parent does not measure or lay out overlay children, so the size is fixed here
            // with EXACTLY specs and the view is placed at the root's top-left corner. The view is
            // returned so the caller can remove it from the overlay later.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, width, height)
            root.overlay.add(view)
        }
    }

    fun move(v: View, translationX: Float, translationY: Float, listener: Animator.AnimatorListener? = null, durationCustom: Long = 100) {
        // Each animator gets a single value, so it runs from the view's current translation to the
        // absolute target and not from zero.
        val animTransX = ObjectAnimator.ofFloat(v, "translationX", translationX)
        val animTransY = ObjectAnimator.ofFloat(v, "translationY", translationY)
        AnimatorSet().apply {
            playTogether(animTransX, animTransY)
            duration = durationCustom
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    if (listener != null) {
                        listener.onAnimationStart(animator)
                    }
                }

                override fun onAnimationEnd(animator: Animator) {
                    // The final translation is set again here so the view ends exactly on the
                    // target. Android also calls onAnimationEnd after a cancel, so a cancelled
                    // move still snaps to the target.
                    v.translationX = translationX
                    v.translationY = translationY
                    if (listener != null) {
                        listener.onAnimationEnd(animator)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    if (listener != null) {
                        listener.onAnimationCancel(animator)
                    }
                }

                override fun onAnimationRepeat(animator: Animator) {
                    if (listener != null) {
                        listener.onAnimationRepeat(animator)
                    }
                }
            })
            start()
        }
    }

    fun scaling(v: View, startScale: Float, endScale: Float, pivotX: Float, pivotY: Float, listener: Animator.AnimatorListener? = null, durationCustom: Long = 100) {
        val stretchAnimX = ObjectAnimator.ofFloat(v, "scaleX", startScale, endScale)
        val stretchAnimY = ObjectAnimator.ofFloat(v, "scaleY", startScale, endScale)

        // When the view grows or the scales are equal, it shifts by its own pivot minus the given
        // pivot: a view pivot of 50 and a pivotX of 20 give translationX 30. When it shrinks, the
        // translation animates back to 0.
        val xy: Pair<Float, Float> = if (startScale <= endScale) {
            val x = v.pivotX - pivotX
            val y = v.pivotY - pivotY
            Pair(x, y)
        } else {
            Pair(0.0f, 0.0f)
        }

        val adjustAnimTransX = ObjectAnimator.ofFloat(v, "translationX", xy.first)
        val adjustAnimTransY = ObjectAnimator.ofFloat(v, "translationY", xy.second)

        AnimatorSet().apply {
            playTogether(stretchAnimX, stretchAnimY, adjustAnimTransX, adjustAnimTransY)
            duration = durationCustom
            // A listener is added only when one is given, much as move checks for
            // null itself.
            listener?.let { addListener(it) }
            start()
        }
    }
}
