/*
 * Drives one frame of an animation that shrinks the use button from its captured starting box
 * toward a zero margin on every side and a target height. Each update reads the animator's Integer
 * value as the current top margin and turns it into a progress f. It writes the interpolated
 * height and margins back into the shared layout params and cross-fades the two button labels.
 * When the top actually moves, the confirmation container also fades out during the first half of
 * the run.
 */
package app.coupon.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class ButtonCollapseAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final YLCouponDetailFragment fragment;
    public final int heightTarget;
    public final int startBottom;
    public final int startHeight;
    public final int startLeft;
    public final int startRight;
    public final int startTop;
    public final ViewGroup.MarginLayoutParams buttonParams;

    /**
     * The params object is changed in place on every frame and then set on the use button again,
     * so the start values must be captured before the run begins.
     */
    public ButtonCollapseAnimator(int startTop, ViewGroup.MarginLayoutParams buttonParams, int startHeight, int heightTarget, int startLeft, int startRight, int startBottom, YLCouponDetailFragment fragment) {
        this.startTop = startTop;
        this.buttonParams = buttonParams;
        this.startHeight = startHeight;
        this.heightTarget = heightTarget;
        this.startLeft = startLeft;
        this.startRight = startRight;
        this.startBottom = startBottom;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer num;
        Object animatedValue = valueAnimator.getAnimatedValue();
        // A value that is not an Integer, including null, leaves the frame untouched.
        if (animatedValue instanceof Integer) {
            num = (Integer) animatedValue;
        } else {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            int top = this.startTop;
            // The top target is 0, so progress f = (value - startTop) / -startTop; with a start of
            // 120, a value of 60 gives f = 0.5. A start of 0 uses the animator's fraction instead.
            float distance = 0 - top;
            float f = distance != 0 ? (intValue - top) / distance : valueAnimator.getAnimatedFraction();
            ViewGroup.MarginLayoutParams marginLayoutParams = this.buttonParams;
            // Each size moves linearly from its start to its target, truncated toward zero: a
            // start height of 100, a target of 40 and f = 0.25 give (int)(-15) + 100 = 85.
            marginLayoutParams.height = ((int) ((this.heightTarget - this.startHeight) * f)) + this.startHeight;
            // Left, right and bottom margins all head to 0, and so does the top, through distance;
            // a left start of 15 at f = 0.5 gives (int)(-7.5) + 15 = 8.
            marginLayoutParams.setMargins(((int) ((0 - this.startLeft) * f)) + this.startLeft, ((int) (distance * f)) + top, ((int) ((0 - this.startRight) * f)) + this.startRight, ((int) ((0 - this.startBottom) * f)) + this.startBottom);
            this.fragment.binding.useButton.setLayoutParams(marginLayoutParams);
            View textView = this.fragment.binding.useCouponButtonText;
            // At f = 0 the plain useButtonText is fully shown and useCouponButtonText is hidden,
            // and at f = 1 they have swapped; f = 0.3 gives them alphas of 0.7 and 0.3.
            float fadeOutAlpha = (-1.0f * f) + 1.0f;
            textView.setAlpha(1.0f - fadeOutAlpha);
            this.fragment.binding.useButtonText.setAlpha(fadeOutAlpha);
            // With a start top of 0 the confirmation alpha is left as it is; otherwise it falls
            // from 1 to 0 over the first half, so f = 0.25 gives 0.5.
            if (this.startTop != 0) {
                float confirmationAlpha = 0.0f;
                if (f < 0.5f) {
                    confirmationAlpha = 1.0f - (f * 2.0f);
                }
                this.fragment.binding.confirmationContainer.setAlpha(confirmationAlpha);
            }
        }
    }
}
