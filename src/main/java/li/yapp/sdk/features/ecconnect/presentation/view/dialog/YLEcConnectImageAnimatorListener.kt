/*
 * Turns swiping back on in the owning pager dialog once an image animation ends or is cancelled;
 * start and repeat are ignored.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.dialog

import android.animation.Animator

internal class YLEcConnectImageAnimatorListener(
    private val fragment: YLEcConnectImagePagerDialog.YLEcConnectImageFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.dialogFragment.changeSwipeEnable(true)
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so swiping is enabled twice with the same
     * value.
     */
    override fun onAnimationCancel(animator: Animator) {
        fragment.dialogFragment.changeSwipeEnable(true)
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
