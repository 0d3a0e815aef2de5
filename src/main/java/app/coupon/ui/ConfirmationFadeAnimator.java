package app.coupon.ui;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

/**
 * Per-frame listener that moves the use button's bottom margin while the button and confirmation
 * fade out, then brings the countdown in.
 */
public final class ConfirmationFadeAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int $startTop;
    public final YLCouponDetailFragment $fragment;
    public final ViewGroup.MarginLayoutParams $this_apply;
    public final int $topTarget;

    public ConfirmationFadeAnimator(int i, int i2, ViewGroup.MarginLayoutParams marginLayoutParams, YLCouponDetailFragment yLCouponDetailFragment) {
        this.$startTop = i;
        this.$topTarget = i2;
        this.$this_apply = marginLayoutParams;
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
            float distance = this.$topTarget - i;
            float f = distance != 0 ? (intValue - i) / distance : valueAnimator.getAnimatedFraction();
            // Only the bottom margin is animated; start, top and end margins are passed back
            // unchanged.
            this.$this_apply.setMargins(this.$this_apply.getMarginStart(), this.$this_apply.topMargin, this.$this_apply.getMarginEnd(), i + ((int) (distance * f)));
            FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
            fragmentCouponDetailBinding.useButton.setLayoutParams(this.$this_apply);
            float f2 = 0.0f;
            // First half: the button and confirmation fade together from 1 to 0. Second half: the
            // countdown fades from 0 to 1.
            float f3 = f < 0.5f ? 1.0f - (2.0f * f) : 0.0f;
            FragmentCouponDetailBinding fragmentCouponDetailBinding2 = this.$fragment.binding;
            fragmentCouponDetailBinding2.confirmationContainer.setAlpha(f3);
            FragmentCouponDetailBinding fragmentCouponDetailBinding3 = this.$fragment.binding;
            fragmentCouponDetailBinding3.useButton.setAlpha(f3);
            if (!(f < 0.5f)) {
                f2 = (f - 0.5f) * 2.0f;
            }
            // countdown slides down from 10dp above its place during the second half
            int applyDimension = -((int) TypedValue.applyDimension(1, 10.0f, this.$fragment.getResources().getDisplayMetrics()));
            if (!(f < 0.5f)) {
                // At f = 0.75 the offset is halved, for example -10dp becomes -5dp; at f = 1 it
                // reaches 0.
                applyDimension = (int) ((1.0f - ((f - 0.5f) * 2.0f)) * applyDimension);
            }
            FragmentCouponDetailBinding fragmentCouponDetailBinding4 = this.$fragment.binding;
            fragmentCouponDetailBinding4.countdownContainer.setAlpha(f2);
            FragmentCouponDetailBinding fragmentCouponDetailBinding5 = this.$fragment.binding;
            ViewGroup.LayoutParams layoutParams = fragmentCouponDetailBinding5.countdownContainer.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            // The countdown offset is only applied when its parent uses margin layout params;
            // otherwise only the fade runs.
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = applyDimension;
                FragmentCouponDetailBinding fragmentCouponDetailBinding6 = this.$fragment.binding;
                fragmentCouponDetailBinding6.countdownContainer.setLayoutParams(marginLayoutParams);
            }
        }
    }

}
