package app.coupon.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

/**
 * Per-frame listener that takes the use button back to zero margins on all sides while the height
 * moves toward its target.
 */
public final class ButtonCollapseAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final YLCouponDetailFragment $fragment;
    public final int $heightTarget;
    public final int $startBottom;
    public final int $startHeight;
    public final int $startLeft;
    public final int $startRight;
    public final int $startTop;
    public final ViewGroup.MarginLayoutParams $this_apply;

    public ButtonCollapseAnimator(int i, ViewGroup.MarginLayoutParams marginLayoutParams, int i2, int i3, int i4, int i5, int i6, YLCouponDetailFragment yLCouponDetailFragment) {
        this.$startTop = i;
        this.$this_apply = marginLayoutParams;
        this.$startHeight = i2;
        this.$heightTarget = i3;
        this.$startLeft = i4;
        this.$startRight = i5;
        this.$startBottom = i6;
        this.$fragment = yLCouponDetailFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer num;
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Integer) {
            num = (Integer) animatedValue;
        } else {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            int i = this.$startTop;
            // The top target is 0, so progress f = (value - startTop) / -startTop; with a start of
            // 120, a value of 60 gives f = 0.5. A start of 0 uses the animator's fraction instead.
            float distance = 0 - i;
            float f = distance != 0 ? (intValue - i) / distance : valueAnimator.getAnimatedFraction();
            ViewGroup.MarginLayoutParams marginLayoutParams = this.$this_apply;
            marginLayoutParams.height = ((int) ((this.$heightTarget - this.$startHeight) * f)) + this.$startHeight;
            marginLayoutParams.setMargins(((int) ((0 - this.$startLeft) * f)) + this.$startLeft, ((int) (distance * f)) + i, ((int) ((0 - this.$startRight) * f)) + this.$startRight, ((int) ((0 - this.$startBottom) * f)) + this.$startBottom);
            FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
            fragmentCouponDetailBinding.useButton.setLayoutParams(marginLayoutParams);
            FragmentCouponDetailBinding fragmentCouponDetailBinding2 = this.$fragment.binding;
            View textView = fragmentCouponDetailBinding2.useCouponButtonText;
            // Label alphas run the reverse way: useButtonText fades from 1 to 0 while the other
            // label fades in.
            float f2 = (-1.0f * f) + 1.0f;
            textView.setAlpha(1.0f - f2);
            FragmentCouponDetailBinding fragmentCouponDetailBinding3 = this.$fragment.binding;
            fragmentCouponDetailBinding3.useButtonText.setAlpha(f2);
            if (this.$startTop != 0) {
                FragmentCouponDetailBinding fragmentCouponDetailBinding4 = this.$fragment.binding;
                float f3 = 0.0f;
                // The confirmation panel fades out during the first half only: f = 0.25 gives
                // alpha 0.5, and it stays at 0 from f = 0.5 on.
                if (f < 0.5f) {
                    f3 = 1.0f - (f * 2.0f);
                }
                fragmentCouponDetailBinding4.confirmationContainer.setAlpha(f3);
            }
        }
    }
}
