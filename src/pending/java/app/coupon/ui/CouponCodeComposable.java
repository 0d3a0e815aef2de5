/*
 * Draws the coupon code block of the coupon detail. When the current coupon data exists and its
 * coupon code visibility equals 0, it sets up a node with a column measure policy that holds the
 * coupon code at size 30, followed by a copy label at size 16. Both texts take their colors from
 * the design config's countdown colors, and a CouponDetailActions of kind 3 is passed in when the
 * column's modifier is built. Missing data or any other visibility value draws nothing.
 */
package app.coupon.ui;

import B0.z0_2;

import V0.G_2;

import V6.Z4_2;
import V6.m5_2;
import V6.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import ui.animation.D2_2;

public final class CouponCodeComposable implements Function2 {
    public final YLCouponDetailFragment this$0;

    public CouponCodeComposable(YLCouponDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        B0.m_2 composer = (B0.m_2) o;
        B0.t_2 composerImpl;
        if ((((Number) o2).intValue() & 0xb) == 2 && (composerImpl = (B0.t_2) composer).y()) {
            composerImpl.Q();
        } else {
            YLCouponDetailFragment yLCouponDetailFragment = this.this$0;
            YLCouponDetailCell couponData = (YLCouponDetailCell) m5_2.a(yLCouponDetailFragment.getViewModel().getCouponData(), composer).getValue();
            // Any visibility other than 0 skips the whole block, including the node setup below.
            if (couponData != null && couponData.getCouponCodeVisibility() == 0) {
                O0.p_2 companion = O0.p_2.X;
                // The same top padding of 16 is applied to the column and again to the copy label.
                float topPadding = 16;
                O0.s_2 columnModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.p(companion,
                        0.0f, topPadding, 0.0f, 0.0f, 13), 1.0f), false, null, new CouponDetailActions(yLCouponDetailFragment, 3), 7);
                O0.i_2 horizontalAlignment = O0.d_2.n0;
                i0.A_2 columnMeasurePolicy = i0.z_2.a(i0.n_2.c, horizontalAlignment, composer, 48);
                int current = B0.b_2.r(composer);
                B0.t_2 nodeComposer = (B0.t_2) composer;
                z0_2 currentCompositionLocalMap = nodeComposer.l();
                O0.s_2 materializeModifier = O0.a_2.d(composer, columnModifier);
                m1.z_2 constructor = m1.i_2.b;
                nodeComposer.a0();
                if (nodeComposer.R) {
                    nodeComposer.k(constructor);
                } else {
                    nodeComposer.k0();
                }
                B0.b_2.y(composer, m1.i_2.e, columnMeasurePolicy);
                B0.b_2.y(composer, m1.i_2.d, currentCompositionLocalMap);
                m1.h_2 setCompositeKeyHash = m1.i_2.f;
                if (nodeComposer.R || !Intrinsics.areEqual(nodeComposer.K(), current)) {
                    X5.p_2.q(current, nodeComposer, current, setCompositeKeyHash);
                }
                B0.b_2.y(composer, m1.i_2.c, materializeModifier);
                // getDesignConfig() is used here without a null check, so whenever the code is
                // visible the coupon data must carry a design config.
                long codeColor = G_2.c(couponData.getDesignConfig().getCountdownCouponCodeColor());
                D2_2.b(couponData.getCouponCode(), null, codeColor, Z4_2.d(30), null, null, null, 0L, null, new I1.k_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 130546);
                long copyColor = G_2.c(couponData.getDesignConfig().getCountdownCopyColor());
                D2_2.b(q0_2.b(composer, R.string.common_text_copy),
                        androidx.compose.foundation.layout.a_2.p(companion, 0.0f, topPadding, 0.0f, 0.0f, 13), copyColor, Z4_2.d(16), null,
                        null, null, 0L, null, new I1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
                // This call sits in the same branch as nodeComposer.a0() above, so both calls run
                // or neither does.
                nodeComposer.p(true);
            }
        }
        return Unit.INSTANCE;
    }
}
