/*
 * Builds the coupon detail's composable content in one of three forms, chosen by kind. Kind 1
 * wraps a new kind 0 instance in YappliTheme, and any other kind hands off to the fragment's
 * Content. Each kind first checks the second argument against the mask 0xb, and when the
 * composer's y() also returns true it calls only Q() and draws nothing.
 */
package app.coupon.ui;

import B0.o1;
import B0.z0_2;

import V6.m5_2;

import k1.L_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class CouponDetailComposable implements Function2 {
    // 0: box with close button and loading screen, 1: the same inside the app theme, otherwise the fragment's content
    public final int kind;
    public final YLCouponDetailFragment this$0;

    public CouponDetailComposable(YLCouponDetailFragment fragment, int kind) {
        this.kind = kind;
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                {
                    B0.m_2 composer = (B0.m_2) o;
                    B0.t_2 composerImpl;
                    if ((((Number) o2).intValue() & 0xb) == 2 && (composerImpl = (B0.t_2) composer).y()) {
                        composerImpl.Q();
                    } else {
                        O0.p_2 companion = O0.p_2.X;
                        L_2 maybeCachedBoxMeasurePolicy = i0.s_2.d(O0.d_2.X, false);
                        int current = B0.b_2.r(composer);
                        B0.t_2 nodeComposer = (B0.t_2) composer;
                        z0_2 currentCompositionLocalMap = nodeComposer.l();
                        O0.s_2 materializeModifier = O0.a_2.d(composer, companion);
                        m1.z_2 constructor = m1.i_2.b;
                        nodeComposer.a0();
                        if (nodeComposer.R) {
                            nodeComposer.k(constructor);
                        } else {
                            nodeComposer.k0();
                        }
                        B0.b_2.y(composer, m1.i_2.e, maybeCachedBoxMeasurePolicy);
                        B0.b_2.y(composer, m1.i_2.d, currentCompositionLocalMap);
                        m1.h_2 setCompositeKeyHash = m1.i_2.f;
                        if (nodeComposer.R || !Intrinsics.areEqual(nodeComposer.K(), current)) {
                            X5.p_2.q(current, nodeComposer, current, setCompositeKeyHash);
                        }
                        B0.b_2.y(composer, m1.i_2.c, materializeModifier);
                        androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
                        YLCouponDetailFragment yLCouponDetailFragment = this.this$0;
                        o1 collectAsStateWithLifecycle = m5_2.a(yLCouponDetailFragment.getViewModel().getCouponData(), composer);
                        nodeComposer.W(1619653645);
                        // The close button needs both a non-null coupon data value and a true
                        // isCloseVisible value; Boolean.FALSE is passed to B0.b_2.l together with
                        // that flow.
                        if (collectAsStateWithLifecycle.getValue() != null && (Boolean) B0.b_2.l(yLCouponDetailFragment.getViewModel()
                                .isCloseVisible(), Boolean.FALSE, null, composer, 56, 2).getValue()) {
                            // The same 22 fills two of the four padding values, and a
                            // CouponDetailActions of kind 2 is passed in when the close button's
                            // modifier is built.
                            float f = 22;
                            CloseButtonKt.FullscreenCloseButton(androidx.compose.foundation.a_2.e(boxScopeInstance.a(androidx.compose.foundation.layout.a_2.p(companion,
                                    0.0f, f, f, 0.0f, 9), O0.d_2.Z), false, null, new CouponDetailActions(yLCouponDetailFragment, 2), 7), null, composer,
                                    0, 2);
                        }
                        nodeComposer.p(false);
                        // The loading state is read directly from the view model's isLoading
                        // value, while the coupon data and close flag are read through m5_2.a and
                        // B0.b_2.l.
                        o1 isLoading = yLCouponDetailFragment.getViewModel().isLoading();
                        nodeComposer.W(1619673551);
                        if ((Boolean) isLoading.getValue()) {
                            // Shown whenever isLoading is true, whether or not coupon data or the
                            // close button is present.
                            LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                        }
                        nodeComposer.p(false);
                        nodeComposer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    B0.m_2 composer = (B0.m_2) o;
                    B0.t_2 composerImpl;
                    if ((((Number) o2).intValue() & 0xb) == 2 && (composerImpl = (B0.t_2) composer).y()) {
                        composerImpl.Q();
                    } else {
                        // J0.d_2.e receives the fixed key -611362443 and a new kind 0 instance, so
                        // the themed content is the kind 0 layout.
                        YappliThemeKt.YappliTheme(null, J0.d_2.e(-611362443, new CouponDetailComposable(this$0, 0), composer), composer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    B0.m_2 composer = (B0.m_2) o;
                    B0.t_2 composerImpl;
                    if ((((Number) o2).intValue() & 0xb) == 2 && (composerImpl = (B0.t_2) composer).y()) {
                        composerImpl.Q();
                    } else {
                        // Delegates to the fragment's own Content method with the constant 8 as
                        // its second argument, adding nothing around it.
                        this$0.Content(composer, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
