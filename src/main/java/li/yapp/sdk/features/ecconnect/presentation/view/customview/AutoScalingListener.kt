/*
 * Commits targetScale to the view's currentScale only when the animator ends. Start, repeat and
 * cancel do nothing, so a cancelled animation leaves currentScale as it was.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.customview

import android.animation.Animator

/**
 * スケール中に呼ばれるリスナー
 * アニメーション終了時にスケール値をセットする。
 * @property view スケール操作対象のView
 * @property targetScale アニメーション終了時にセットするスケール値
 */
class AutoScalingListener(
    private val view: YLExpandGestureImageView,
    private val targetScale: Float
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        view.currentScale = targetScale
    }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
