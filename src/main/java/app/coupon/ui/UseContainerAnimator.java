/*
 * Collapses the coupon's use button and its card as the animator's Integer value carries the
 * button's top margin toward zero. A progress t is derived from that value, and the button's
 * height and four margins, the card's bottom margin, the coupon container's bottom padding and the
 * card's corner radius are each moved toward zero by t. The card keeps the start, top and end
 * margins it already has, and each changed params object is reapplied on every frame.
 */
package app.coupon.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class UseContainerAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int startTopMargin;
    public final ViewGroup.MarginLayoutParams useButtonParams;
    public final int useButtonStartHeight;
    public final int useButtonStartMarginBottom;
    public final int useButtonStartMarginEnd;
    public final int useButtonStartMarginStart;
    public final ViewGroup.MarginLayoutParams useContainerParams;
    public final int useContainerStartMarginBottom;
    public final YLCouponDetailFragment fragment;

    public UseContainerAnimator(int startTopMargin, ViewGroup.MarginLayoutParams useButtonParams, int useButtonStartHeight,
                                int useButtonStartMarginStart, int useButtonStartMarginEnd, int useButtonStartMarginBottom,
                                YLCouponDetailFragment fragment, ViewGroup.MarginLayoutParams useContainerParams,
                                int useContainerStartMarginBottom) {
        this.startTopMargin = startTopMargin;
        this.useButtonParams = useButtonParams;
        this.useButtonStartHeight = useButtonStartHeight;
        this.useButtonStartMarginStart = useButtonStartMarginStart;
        this.useButtonStartMarginEnd = useButtonStartMarginEnd;
        this.useButtonStartMarginBottom = useButtonStartMarginBottom;
        this.fragment = fragment;
        this.useContainerParams = useContainerParams;
        this.useContainerStartMarginBottom = useContainerStartMarginBottom;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        Integer intValue = animatedValue instanceof Integer ? (Integer) animatedValue : null;

        if (intValue != null) {
            int updatedTopMargin = intValue.intValue();
            // progress of the top margin on its way from the start value to zero
            // A start of 0 uses the animator's fraction instead.
            float t = startTopMargin != 0 ? ((float) (updatedTopMargin - startTopMargin)) / ((float) (0 - startTopMargin)) : animation.getAnimatedFraction();

            // Each size moves linearly to zero: a start height of 120 at t 0.25 gives 120 +
            // (int)(0.25 × -120) = 90.
            this.useButtonParams.height = useButtonStartHeight +
                    ((int) (t * (0.0f - useButtonStartHeight)));

            int newMarginStart = useButtonStartMarginStart +
                    ((int) (t * (0.0f - useButtonStartMarginStart)));
            // Rebuilt from t rather than copied from updatedTopMargin, so apart from int
            // truncation the two agree; with a startTopMargin of 0 this stays 0 whatever t is.
            int newMarginTop = ((int) (t * (0.0f - ((float) startTopMargin)))) + startTopMargin;
            int newMarginEnd = useButtonStartMarginEnd +
                    ((int) (t * (0.0f - useButtonStartMarginEnd)));
            int newMarginBottom = useButtonStartMarginBottom +
                    ((int) (t * (0.0f - useButtonStartMarginBottom)));

            this.useButtonParams.setMargins(newMarginStart, newMarginTop, newMarginEnd, newMarginBottom);

            // Reapplying the params is what makes the new height and margins take effect.
            fragment.binding.useButton.setLayoutParams(this.useButtonParams);

            // The labels and the confirmation fade only when the top margin starts above zero.
            if (startTopMargin != 0) {
                fragment.binding.expirationDateLabel.setAlpha(1.0f - t);

                fragment.binding.expirationDate.setAlpha(1.0f - t);

                // The confirmation fades twice as fast and stays fully hidden from t 0.5 onward; t
                // 0.25 gives an alpha of 0.5.
                fragment.binding.confirmationContainer.setAlpha(t < 0.5f ? 1.0f - (2.0f * t) : 0.0f);
            }

            CardView cardView = fragment.binding.useContainer;

            int useContainerMarginStart = useContainerParams.getMarginStart();
            int useContainerMarginTop = useContainerParams.topMargin;
            int useContainerMarginEnd = useContainerParams.getMarginEnd();
            // Only the bottom margin shrinks, and from the stored start value, so the result does
            // not depend on earlier frames.
            int useContainerMarginBottom = useContainerStartMarginBottom +
                    ((int) (t * (-useContainerStartMarginBottom)));

            useContainerParams.setMargins(useContainerMarginStart, useContainerMarginTop, useContainerMarginEnd, useContainerMarginBottom);
            cardView.setLayoutParams(useContainerParams);

            int bottomPadding = cardView.getPaddingBottom();
            int leftPadding = cardView.getPaddingLeft();
            int topPadding = cardView.getPaddingTop();
            int rightPadding = cardView.getPaddingRight();

            View view = fragment.binding.couponContainer;

            // Read from the view on every frame rather than from a stored start, so each result
            // becomes the next frame's base: 40 at t 0.5 becomes 20, and a later frame at t 0.6
            // then takes 20 to 8.
            int viewBottomPadding = view.getPaddingBottom();
            view.setPadding(
                    view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    viewBottomPadding + (int) (t * (-viewBottomPadding))
            );

            // Also based on the current radius, with the change truncated to int: a radius of 10.5
            // at t 0.5 loses (int)5.25 = 5 and becomes 5.5.
            float currentRadius = cardView.getRadius();
            cardView.setRadius(currentRadius + (int) (t * (-currentRadius)));
        }
    }
}
