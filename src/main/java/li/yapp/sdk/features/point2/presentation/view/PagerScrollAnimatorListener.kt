/*
 * Wraps one animator run in a ViewPager2 fake drag. When the animation starts, the pager's current
 * width goes into the caller-supplied float holder and the drag begins. When the animation ends,
 * the drag ends.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class PagerScrollAnimatorListener(private val holder: Ref.FloatRef, private val pager: ViewPager2) :
    AnimatorListenerAdapter() {

    override fun onAnimationStart(animator: Animator) {
        super.onAnimationStart(animator)
        holder.element = pager.width.toFloat()
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        pager.endFakeDrag()
    }
}
