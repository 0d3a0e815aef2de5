/*
 * Runs one coupon cell's expand animation frame by frame, moving the container's margins and the
 * title's and subtitle's padding and text size from stored start values toward stored end values.
 * Every start and end value is fixed at construction, so the caller must capture them before the
 * animator starts. Once the scaled progress passes 0.8 while the shared transitionFlag is still
 * set, it opens the coupon detail through the fragment with four shared-element pairs and clears
 * the flag.
 */
package app.coupon.ui;

import android.animation.ValueAnimator;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

public final class CouponCellExpandAnimator implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Mutated in place on every frame and reapplied to containerView, so the starting margins must
     * be kept in the separate start fields rather than read back from here.
     */
    public final ViewGroup.MarginLayoutParams containerParams;
    public final View containerView;
    public final YLCouponCell coupon;
    /**
     * Applied doubled: the bottom margin moves twice as far as this delta at the same progress.
     */
    public final int deltaBottomMargin;
    /**
     * Used for both horizontal margins; the end margin grows by this same delta rather than one of
     * its own.
     */
    public final int deltaMarginStart;
    public final int endPadding;
    public final int endPaddingBottom;
    public final int endPaddingLeft;
    public final int endPaddingRight;
    public final int endPaddingTop;
    public final float endSubtitleTextSize;
    public final int endTitleTextSize;
    public final int startBottomMargin;
    public final int startMarginEnd;
    public final int startMarginStart;
    public final int startPadding;
    public final int startPaddingBottom;
    public final int startPaddingLeft;
    public final int startPaddingRight;
    public final int startPaddingTop;
    public final float startSubtitleTextSize;
    public final int startTitleTextSize;
    /**
     * Shared with the caller and checked on every frame; while it is true, crossing the threshold
     * opens the detail, after which this listener sets it to false.
     */
    public final Ref.BooleanRef transitionFlag;
    public final TextView subtitleView;
    public final TextView titleView;
    public final YLCouponFragment fragment;

    public CouponCellExpandAnimator(ViewGroup.MarginLayoutParams containerParams, int startMarginStart, int marginStartDelta,
                                        int startMarginEnd, int startBottomMargin, int bottomMarginDelta,
                                        View containerView, int startPadding, int endPadding,
                                        TextView titleView, int startTitleTextSize, int endTitleTextSize,
                                        int startPaddingLeft, int endPaddingLeft, int startPaddingTop, int endPaddingTop,
                                        int startPaddingRight, int endPaddingRight, int startPaddingBottom, int endPaddingBottom,
                                        TextView subtitleView, float startSubtitleTextSize, float endSubtitleTextSize,
                                        Ref.BooleanRef transitionFlag, YLCouponFragment fragment, YLCouponCell coupon) {
        this.containerParams = containerParams;
        this.startMarginStart = startMarginStart;
        this.deltaMarginStart = marginStartDelta;
        this.startMarginEnd = startMarginEnd;
        this.startBottomMargin = startBottomMargin;
        this.deltaBottomMargin = bottomMarginDelta;
        this.containerView = containerView;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.titleView = titleView;
        this.startTitleTextSize = startTitleTextSize;
        this.endTitleTextSize = endTitleTextSize;
        this.startPaddingLeft = startPaddingLeft;
        this.endPaddingLeft = endPaddingLeft;
        this.startPaddingTop = startPaddingTop;
        this.endPaddingTop = endPaddingTop;
        this.startPaddingRight = startPaddingRight;
        this.endPaddingRight = endPaddingRight;
        this.startPaddingBottom = startPaddingBottom;
        this.endPaddingBottom = endPaddingBottom;
        this.subtitleView = subtitleView;
        this.startSubtitleTextSize = startSubtitleTextSize;
        this.endSubtitleTextSize = endSubtitleTextSize;
        this.transitionFlag = transitionFlag;
        this.fragment = fragment;
        this.coupon = coupon;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        // An update whose value is not a Float is ignored, leaving every view as it was.
        Float floatValue = animatedValue instanceof Float ? (Float)animatedValue : null;
        if (floatValue != null) {
            // Dividing by 0.01 scales the value by 100, so an animated value of 0.25 gives 25; the
            // margin lines below multiply by 0.01 again, which undoes that scale.
            float animationPercent = floatValue.floatValue() / 0.01f;

            // Truncated to int after scaling: a delta of 40 at animated value 0.25 gives 0.01 × 40
            // × 25 = 10, so the margin becomes the start plus 10.
            int targetMarginStart = startMarginStart + (int)(0.01f * deltaMarginStart * animationPercent);
            containerParams.setMarginStart(targetMarginStart);
            containerParams.setMarginEnd(startMarginEnd + (int)(0.01f * deltaMarginStart * animationPercent));
            // With a bottom delta of 10 at animated value 0.25 this adds 0.01 × 10 × 25 × 2 = 5.
            containerParams.bottomMargin = startBottomMargin + (int)(0.01f * deltaBottomMargin * animationPercent * 2);

            // Reassigning the params is what requests a new layout; changing the object alone
            // would not move the container on screen.
            containerView.setLayoutParams(containerParams);

            int startPadding = this.startPadding;
            // Unlike the margins, the paddings and text sizes multiply the full end-minus-start
            // difference by animationPercent, without the 0.01 factor.
            int targetPadding = (int)((endPadding - startPadding) * animationPercent + startPadding);

            titleView.setPadding(targetPadding, targetPadding, targetPadding, targetPadding);

            float targetTitleSize = (endTitleTextSize - startTitleTextSize) * animationPercent + startTitleTextSize;
            // The sizes are raw pixels.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTitleSize);

            int paddingLeft = startPaddingLeft;
            int targetPaddingLeft = (int)((endPaddingLeft - paddingLeft) * animationPercent + paddingLeft);

            int paddingTop = startPaddingTop;
            int targetPaddingTop = (int)((endPaddingTop - paddingTop) * animationPercent + paddingTop);

            int paddingRight = startPaddingRight;
            int targetPaddingRight = (int)((endPaddingRight - paddingRight) * animationPercent + paddingRight);

            int paddingBottom = startPaddingBottom;
            int targetPaddingBottom = (int)((endPaddingBottom - paddingBottom) * animationPercent + paddingBottom);

            // Each side is interpolated on its own, so the subtitle's padding can change shape,
            // while the title's padding stays equal on all sides.
            subtitleView.setPadding(targetPaddingLeft, targetPaddingTop, targetPaddingRight, targetPaddingBottom);

            float targetSubtitleSize = startSubtitleTextSize +
                    (endSubtitleTextSize - startSubtitleTextSize) * animationPercent;

            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetSubtitleSize);

            float promotionThreshold = 0.8f;
            // Every frame past the threshold reaches this check, so only the flag keeps the detail
            // from opening again on later frames.
            if (animationPercent > promotionThreshold &&
                    transitionFlag.element) {
                // Looked up inside containerView, so these ids must belong to the cell's layout; a
                // missing id puts a null view into its pair.
                View imageView = containerView.findViewById(R.id.image);
                View titleContainer = containerView.findViewById(R.id.image_title_container);
                View promoTitle = containerView.findViewById(R.id.title);

                String containerTransitionName = fragment.getString(R.string.element_coupon_container);

                String imageTransitionName = fragment.getString(R.string.element_coupon_image);

                // The title container is paired with the no-image background transition name, not
                // with the title name.
                String backgroundTransitionName = fragment.getString(R.string.element_coupon_image_no_image);

                String titleTransitionName = fragment.getString(R.string.element_coupon_title);

                fragment.showCouponDetail(coupon,new Pair<>(containerView, containerTransitionName)  ,
                        new Pair<>(imageView, imageTransitionName),
                        new Pair<>(titleContainer, backgroundTransitionName) ,
                        new Pair<>(promoTitle, titleTransitionName));

                 // Cleared only after showCouponDetail returns; if that call throws, the flag
                 // stays set and the next frame past the threshold tries again.
                 transitionFlag.element = false;
            }
        }
    }
}
