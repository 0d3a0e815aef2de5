/*
 * Drives one frame of the step that moves the use button's bottom margin toward a target while
 * swapping the confirmation panel for the countdown. The animated Integer is treated as the
 * current bottom margin and turned into a progress f. During the first half of f the confirmation
 * container and the use button fade out. During the second half the countdown fades in and slides
 * from its raised offset down to a top margin of 0.
 */
package app.coupon.ui;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.ViewGroup;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class ConfirmationFadeAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int startBottom;
    public final YLCouponDetailFragment fragment;
    public final ViewGroup.MarginLayoutParams buttonParams;
    public final int bottomTarget;

    public ConfirmationFadeAnimator(int startBottom, int bottomTarget, ViewGroup.MarginLayoutParams buttonParams, YLCouponDetailFragment fragment) {
        this.startBottom = startBottom;
        this.bottomTarget = bottomTarget;
        this.buttonParams = buttonParams;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer num;
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Integer) {
            num = (Integer) animatedValue;
        } else {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            int bottom = this.startBottom;
            // f = (value - start) / (target - start); a start of 40, a target of 0 and a value of
            // 10 give 0.75. Equal start and target fall back to the animator's own fraction.
            float distance = this.bottomTarget - bottom;
            float f = distance != 0 ? (intValue - bottom) / distance : valueAnimator.getAnimatedFraction();
            // Only the bottom margin changes; the start, top and end margins are read back from
            // the same params, so they keep their current values.
            this.buttonParams.setMargins(this.buttonParams.getMarginStart(), this.buttonParams.topMargin, this.buttonParams.getMarginEnd(), bottom + ((int) (distance * f)));
            this.fragment.binding.useButton.setLayoutParams(this.buttonParams);
            float countdownAlpha = 0.0f;
            float fadeOutAlpha = f < 0.5f ? 1.0f - (2.0f * f) : 0.0f;
            this.fragment.binding.confirmationContainer.setAlpha(fadeOutAlpha);
            this.fragment.binding.useButton.setAlpha(fadeOutAlpha);
            // Countdown alpha stays 0 until f reaches 0.5 and then climbs to 1; f = 0.75 gives
            // 0.5.
            if (!(f < 0.5f)) {
                countdownAlpha = (f - 0.5f) * 2.0f;
            }
            // countdown slides down from 10dp above its place during the second half
            int countdownOffset = -((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, this.fragment.getResources().getDisplayMetrics()));
            if (!(f < 0.5f)) {
                countdownOffset = (int) ((1.0f - ((f - 0.5f) * 2.0f)) * countdownOffset);
            }
            this.fragment.binding.countdownContainer.setAlpha(countdownAlpha);
            ViewGroup.LayoutParams layoutParams = this.fragment.binding.countdownContainer.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            // If the countdown's params carry no margins, only its alpha is animated.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = countdownOffset;
                this.fragment.binding.countdownContainer.setLayoutParams(marginLayoutParams);
            }
        }
    }

}
