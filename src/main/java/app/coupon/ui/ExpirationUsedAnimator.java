/*
 * Slides and fades the expiration-used label and date together. Each Integer update is an offset
 * that is added to both views' stored start top margins, and the same offset gives the alpha of
 * both views. Both params objects are mutated in place and reapplied to the fragment's binding
 * views on every frame.
 */
package app.coupon.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class ExpirationUsedAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams expirationUsedDateParams;
    public final int expirationUsedDateStartTopMargin;
    public final ViewGroup.MarginLayoutParams expirationUsedLabelParams;
    public final int expirationUsedLabelStartTopMargin;
    public final float startOffset;
    public final YLCouponDetailFragment fragment;

    public ExpirationUsedAnimator(float startOffset, ViewGroup.MarginLayoutParams expirationUsedLabelParams,
                                     int expirationUsedLabelStartTopMargin, ViewGroup.MarginLayoutParams expirationUsedDateParams,
                                     int expirationUsedDateStartTopMargin, YLCouponDetailFragment fragment) {
        this.startOffset = startOffset;
        this.expirationUsedLabelParams = expirationUsedLabelParams;
        this.expirationUsedLabelStartTopMargin = expirationUsedLabelStartTopMargin;
        this.expirationUsedDateParams = expirationUsedDateParams;
        this.expirationUsedDateStartTopMargin = expirationUsedDateStartTopMargin;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        Integer intValue = animatedValue instanceof Integer ? (Integer) animatedValue : null;

        if (intValue != null) {
            int updatedOffset = intValue.intValue();
            // Progress is 0 when the offset equals startOffset and 1 when it reaches 0; with a
            // startOffset of -100, an offset of -50 gives 50 / 100 = 0.5.
            float progress = (updatedOffset - ((int) startOffset)) / (-startOffset);

            // Adding the offset to the stored start margins rather than to the current ones keeps
            // each frame independent of the frames before it.
            expirationUsedLabelParams.topMargin = expirationUsedLabelStartTopMargin + updatedOffset;
            expirationUsedDateParams.topMargin = expirationUsedDateStartTopMargin + updatedOffset;

            fragment.binding.expirationUsedLabel.setLayoutParams(expirationUsedLabelParams);

            // Alpha follows progress, so both views fade in as they settle at their start margins.
            fragment.binding.expirationUsedLabel.setAlpha(progress);

            fragment.binding.expirationUsedDate.setLayoutParams(expirationUsedDateParams);

            fragment.binding.expirationUsedDate.setAlpha(progress);
        }
    }
}
