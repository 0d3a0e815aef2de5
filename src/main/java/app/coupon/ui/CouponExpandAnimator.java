/*
 * On every frame of a ValueAnimator, recomputes a view's side and bottom margins, plus the padding
 * and pixel text size of a title and a subtitle TextView. The constructor captures each start and
 * end value once. onAnimationUpdate maps the animated Float to a factor t and writes the blended
 * values back. The single MarginLayoutParams instance is changed in place and set on the view
 * every frame, so it replaces whatever params that view held.
 */
package app.coupon.ui;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class CouponExpandAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int bottomMarginBase;
    public final int bottomMarginFactor;
    public final int endMarginBase;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int paddingLeftBase;
    public final int paddingTopBase;
    public final int paddingRightBase;
    public final int paddingBottomBase;
    public final int paddingLeftTarget;
    public final int paddingTopTarget;
    public final int paddingRightTarget;
    public final int paddingBottomTarget;
    public final TextView subtitleView;
    public final float subtitleTextSizeBase;
    public final float subtitleTextSizeTarget;
    public final View view;
    public final int startMarginBase;
    public final int startMarginFactor;
    public final int startPaddingBase;
    public final int startPaddingTarget;
    public final int textSizeBase;
    public final int textSizeTarget;
    public final TextView titleView;

    /**
     * Padding and text-size base values are reached at t = 0 and target values at t = 1. The two
     * margin factors are not endpoints: they scale an extra offset that is added on top of the
     * base margins.
     */
    public CouponExpandAnimator(ViewGroup.MarginLayoutParams layoutParams, int startMarginBase, int startMarginFactor, int endMarginBase, int bottomMarginBase, int bottomMarginFactor, View view, int startPaddingBase, int startPaddingTarget, TextView titleView, int textSizeBase, int textSizeTarget, int paddingLeftBase, int paddingLeftTarget, int paddingTopBase, int paddingTopTarget, int paddingRightBase, int paddingRightTarget, int paddingBottomBase, int paddingBottomTarget, TextView subtitleView, float subtitleTextSizeBase, float subtitleTextSizeTarget) {
        this.layoutParams = layoutParams;
        this.startMarginBase = startMarginBase;
        this.startMarginFactor = startMarginFactor;
        this.endMarginBase = endMarginBase;
        this.bottomMarginBase = bottomMarginBase;
        this.bottomMarginFactor = bottomMarginFactor;
        this.view = view;
        this.startPaddingBase = startPaddingBase;
        this.startPaddingTarget = startPaddingTarget;
        this.titleView = titleView;
        this.textSizeBase = textSizeBase;
        this.textSizeTarget = textSizeTarget;
        this.paddingLeftBase = paddingLeftBase;
        this.paddingLeftTarget = paddingLeftTarget;
        this.paddingTopBase = paddingTopBase;
        this.paddingTopTarget = paddingTopTarget;
        this.paddingRightBase = paddingRightBase;
        this.paddingRightTarget = paddingRightTarget;
        this.paddingBottomBase = paddingBottomBase;
        this.paddingBottomTarget = paddingBottomTarget;
        this.subtitleView = subtitleView;
        this.subtitleTextSizeBase = subtitleTextSizeBase;
        this.subtitleTextSizeTarget = subtitleTextSizeTarget;
    }

    // Interpolates margins, paddings and text sizes by the animated value.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // An animated value that is not a Float, including null, leaves every view as it was.
        Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (progress != null) {
            // t falls from 1 to 0 as the animated value rises from 0 to 0.01, so 0.005 gives t =
            // 0.5. Values above 0.01 make t negative, and every blend below then runs beyond its t
            // = 0 end.
            float t = 1.0f - (progress.floatValue() / 0.01f);
            int startMargin = this.startMarginBase;
            // With offset m, both side margins come out as base + m·(1 − t). For example, factor
            // 300 and t = 0.5 give m = 3 and add 1.5, which the int cast cuts to 1.
            float marginOffset = 0.01f * this.startMarginFactor;
            float scaledMarginOffset = marginOffset * t;
            ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
            marginLayoutParams.setMarginStart((int) ((startMargin + marginOffset) - scaledMarginOffset));
            marginLayoutParams.setMarginEnd((int) ((this.endMarginBase + marginOffset) - scaledMarginOffset));
            int bottomMargin = this.bottomMarginBase;
            float bottomOffset = 0.01f * this.bottomMarginFactor;
            // The bottom margin gets twice the offset, base + 2m·(1 − t), so it moves at double
            // the rate of the side margins.
            marginLayoutParams.bottomMargin = (int) ((bottomOffset * 2 + bottomMargin) - (bottomOffset * t * 2));
            // Setting the params again makes the view lay itself out anew; changing the fields
            // alone would not be applied.
            this.view.setLayoutParams(marginLayoutParams);
            int startPadding = this.startPaddingBase;
            // One value is used on all four title sides. For example, base 8, target 24 and t =
            // 0.5 give 16.
            int titlePadding = (int) ((this.startPaddingTarget - startPadding) * t + startPadding);
            TextView textView = this.titleView;
            textView.setPadding(titlePadding, titlePadding, titlePadding, titlePadding);
            int textSize = this.textSizeBase;
            // The base and target sizes must be given in pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (this.textSizeTarget - textSize) * t + textSize);
            // Each subtitle side is blended separately by the same rule and cut to whole pixels.
            int paddingLeft = (int) ((this.paddingLeftTarget - this.paddingLeftBase) * t + this.paddingLeftBase);
            int paddingTop = (int) ((this.paddingTopTarget - this.paddingTopBase) * t + this.paddingTopBase);
            int paddingRight = (int) ((this.paddingRightTarget - this.paddingRightBase) * t + this.paddingRightBase);
            int paddingBottom = (int) ((this.paddingBottomTarget - this.paddingBottomBase) * t + this.paddingBottomBase);
            TextView textView2 = this.subtitleView;
            textView2.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            float subtitleTextSize = this.subtitleTextSizeBase;
            // Unlike the title's int endpoints, the subtitle size uses float endpoints.
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (this.subtitleTextSizeTarget - subtitleTextSize) * t + subtitleTextSize);
        }
    }
}
