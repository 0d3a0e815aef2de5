/*
 * Drives one frame of a general use-button transition that moves every margin and the height from
 * a start value to a target value and cross-fades the two button labels. The animated Integer is
 * read as the current top margin, progress f is derived from it, and every other size follows f.
 * When the top moves, the confirmation container's alpha is driven as well. Unlike the collapse
 * and fade animators, each edge has its own target, and the labels start from a given alpha.
 */
package app.coupon.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class UseButtonAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final YLCouponDetailFragment $fragment;
    public final float $startAlpha;
    public final int $startBottom;
    public final int $bottomTarget;
    public final int $startHeight;
    public final int $heightTarget;
    public final int $startLeft;
    public final int $leftTarget;
    public final int $startRight;
    public final int $rightTarget;
    public final int $startTop;
    public final ViewGroup.MarginLayoutParams $this_apply;
    public final int $topTarget;

    /**
     * Arguments come in start/target pairs: top (i, i2), then the params, then height (i3, i4),
     * left (i5, i6), right (i7, i8) and bottom (i9, i10), followed by the fragment and the start
     * alpha.
     */
    public UseButtonAnimator(int i, int i2, ViewGroup.MarginLayoutParams marginLayoutParams, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, YLCouponDetailFragment yLCouponDetailFragment, float f) {
        this.$startTop = i;
        this.$topTarget = i2;
        this.$this_apply = marginLayoutParams;
        this.$startHeight = i3;
        this.$heightTarget = i4;
        this.$startLeft = i5;
        this.$leftTarget = i6;
        this.$startRight = i7;
        this.$rightTarget = i8;
        this.$startBottom = i9;
        this.$bottomTarget = i10;
        this.$fragment = yLCouponDetailFragment;
        this.$startAlpha = f;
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
        // A value that is not an Integer, including null, skips the frame entirely.
        if (num != null) {
            int intValue = num.intValue();
            // Progress is recovered from the animated top: with start 0 and target 200, a value of
            // 50 gives f = 0.25. If start equals target the animator's own fraction is used.
            float distance = this.$topTarget - this.$startTop;
            float f = distance == 0.0f ? valueAnimator.getAnimatedFraction() : (intValue - this.$startTop) / distance;
            ViewGroup.MarginLayoutParams marginLayoutParams = this.$this_apply;
            // Each value is start + (int)((target - start) * f), truncated toward zero. A height
            // going from 100 to 40 at f = 0.25 gives 85, and a left margin going from 0 to 15 at f
            // = 0.5 gives 7.
            marginLayoutParams.height = ((int) ((this.$heightTarget - this.$startHeight) * f)) + this.$startHeight;
            marginLayoutParams.setMargins(((int) ((this.$leftTarget - this.$startLeft) * f)) + this.$startLeft, ((int) (distance * f)) + this.$startTop, ((int) ((this.$rightTarget - this.$startRight) * f)) + this.$startRight, ((int) ((this.$bottomTarget - this.$startBottom) * f)) + this.$startBottom);
            FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
            fragmentCouponDetailBinding.useButton.setLayoutParams(marginLayoutParams);
            FragmentCouponDetailBinding fragmentCouponDetailBinding2 = this.$fragment.binding;
            View textView = fragmentCouponDetailBinding2.useCouponButtonText;
            float f2 = this.$startAlpha;
            // blends from the start alpha towards 1 as the animation progresses
            float alpha = X5.p_2.a(1.0f, f2, f, f2);
            // useCouponButtonText shows the complement of alpha and useButtonText shows alpha
            // itself, so the two label alphas always sum to 1.
            textView.setAlpha(1.0f - alpha);
            FragmentCouponDetailBinding fragmentCouponDetailBinding3 = this.$fragment.binding;
            fragmentCouponDetailBinding3.useButtonText.setAlpha(alpha);
            // With a fixed top the confirmation alpha is left untouched. Otherwise it is (f - 0.5)
            // * 2: 0 at f = 0.5, 0.5 at f = 0.75, 1 at f = 1, and below 0 before the midpoint.
            if (this.$startTop != this.$topTarget) {
                FragmentCouponDetailBinding fragmentCouponDetailBinding4 = this.$fragment.binding;
                fragmentCouponDetailBinding4.confirmationContainer.setAlpha((f - 0.5f) * 2.0f);
            }
        }
    }
}
