/*
 * Animator update listener whose type selects its behaviour. Type 0 treats the view as a
 * ViewPager2 and the tag as a FloatRef. Any other type invalidates the parent of the anchor view
 * reached through the ProductDetailsListener tag.
 */
package app.pointcard.ui

import android.animation.ValueAnimator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.details.ProductDetailsListener
import kotlin.jvm.internal.Ref

class ViewAnimationListener(
    private val view: View,
    private val type: Int,
    private val tag: Any?,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val value = animation.animatedValue as Float
                val r = tag as Ref.FloatRef
                // r holds the previous frame's value, so moving from 1000 to 900 gives dx = -100.
                val dx = value - r.element
                r.element = value
                val pager = view as ViewPager2
                // Only moves the pager while a fake drag is in progress
                pager.fakeDragBy(dx)
            }

            else -> {
                val p = tag as ProductDetailsListener
                (p.activityRef.anchorView.parent as View).invalidate()
            }
        }
    }
}
