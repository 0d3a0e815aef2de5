/*
 * Serves the coupon detail fragment in two roles. V receives the view and its window insets; it
 * sizes the status bar spacer and pads the view's other edges. The a method closes the screen once
 * the reported over-scroll offset passes the fragment's backThreshold.
 */
package app.coupon.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import l2.l0_2;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class InsetsAndOverScrollHandler implements Hg.a_2, l2.p_2 {
    public final YLCouponDetailFragment $fragment;

    public InsetsAndOverScrollHandler(YLCouponDetailFragment yLCouponDetailFragment) {
        this.$fragment = yLCouponDetailFragment;
    }

    @Override
    public l0_2 V(View view, l0_2 windowInsetsCompat) {
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        d2.b_2 insets = windowInsetsCompat.a.g(7);
        FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
        View statusBarSpacer = fragmentCouponDetailBinding.statusBarSpacer;
        FragmentCouponDetailBinding fragmentCouponDetailBinding2 = this.$fragment.binding;
        ViewGroup.LayoutParams layoutParams = fragmentCouponDetailBinding2.statusBarSpacer.getLayoutParams();
        // The insets' b value becomes the spacer height and the view's own top padding is set to
        // 0, so that edge is taken up by the spacer alone; a, c and d become the left, right and
        // bottom padding.
        layoutParams.height = insets.b;
        statusBarSpacer.setLayoutParams(layoutParams);
        view.setPadding(insets.a, 0, insets.c, insets.d);
        return l0_2.b;
    }

    @Override
    public void a(Hg.h_2 overScrollDecor, float f) {
        // Only an offset strictly above backThreshold finishes the screen; an equal or lower
        // offset does nothing.
        if (f > this.$fragment.backThreshold) {
            if (overScrollDecor != null) {
                if (overScrollDecor.f0 != overScrollDecor.Z) {
                    LogInstrumentation.w("OverScrollDecor", "Decorator detached while over-scroll is in effect. You might want to add a precondition of that getCurrentState()==STATE_IDLE, first.");
                }
                // Before finishing, the decor's ScrollView loses its touch listener and has its
                // over-scroll mode reset, so no further drags reach the decor; with a null decor
                // the screen still finishes.
                ScrollView scrollView = (ScrollView) overScrollDecor.Y.Y;
                scrollView.setOnTouchListener(null);
                scrollView.setOverScrollMode(0);
            }
            this.$fragment.finish();
        }
    }
}
