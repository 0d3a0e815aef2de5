/*
 * The listener ties a ViewPager2 fake drag to an Animator's lifetime, so every drag that is begun
 * is also ended. The FloatRef is shared by reference, so the caller sees the reset start position.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Wraps one automatic page turn of the background pager in a fake drag: the drag starts with the
 * animation (position reset to the pager width) and ends with it, so the pager settles on the
 * next page.
 */
class BackgroundAnimatorListener(
    private val position: Ref.FloatRef,
    private val pager: ViewPager2,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        position.element = pager.width.toFloat()
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android delivers onAnimationEnd after onAnimationCancel, so this check stops one
        // animation from ending the drag twice.
        if (pager.isFakeDragging) pager.endFakeDrag()
    }

    override fun onAnimationCancel(animation: Animator) {
        if (pager.isFakeDragging) pager.endFakeDrag()
    }
}
