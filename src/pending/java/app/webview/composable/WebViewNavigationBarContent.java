/*
 * Draws the body of a web view navigation bar as four icon buttons in the order back, forward,
 * reload, close, with one extra call between forward and reload. Each button repeats the same
 * steps: build a background modifier from the shared size, color and shape; fetch or create a
 * cached ActionWrapper around its callback; make the modifier clickable using the button's can
 * flag; emit a node through the composer; and draw the icon tinted from colors. Every group opens
 * with W and a0 and closes with p(false) and p(true) in the same order, so when adding or removing
 * a button, copy the whole sequence.
 */
package app.webview.composable;

import B0.f0_2;
import B0.m_2;
import B0.t_2;
import B0.z0_2;

import Ja.r_2;

import O0.k_2;
import O0.p_2;
import O0.s_2;

import V0.G_2;
import V0.q_2;

import V6.n0_2;
import V6.q0_2;

import Ya.o_2;

import Za.l_2;

import i0.g_2;
import i0.j0_2;

import ih.e_2;

import k1.L_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;

import m1.h_2;
import m1.i_2;
import m1.j;
import m1.z_2;

import Z0.b_2;

import ui.animation.N0_2;

/**
 * Holds one bar's fixed state. A single YappliColors supplies both the active and the inactive
 * tint for all four icons.
 */
public final class WebViewNavigationBarContent implements o_2 {
    /**
     * Each can flag does two jobs: it is the enabled argument of its button's clickable modifier,
     * and it chooses between the active and inactive icon color.
     */
    public final boolean canClose;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final boolean canReload;
    public final YappliColors colors;
    /**
     * These callbacks are never called directly here. Each is wrapped in an ActionWrapper, whose
     * invoke calls it and returns r_2.a.
     */
    public final Ya.a_2 onBackClick;
    public final Ya.a_2 onCloseClick;
    public final Ya.a_2 onForwardClick;
    public final Ya.a_2 onReloadClick;

    /**
     * The parameters pair each flag with its callback, but the fields are declared in a different
     * order, so callers must follow this parameter list.
     */
    public WebViewNavigationBarContent(boolean canGoBack, Ya.a_2 onBackClick, boolean canGoForward, Ya.a_2 onForwardClick, boolean canReload, Ya.a_2 onReloadClick, boolean canClose, Ya.a_2 onCloseClick, YappliColors colors) {
        this.canGoBack = canGoBack;
        this.onBackClick = onBackClick;
        this.canGoForward = canGoForward;
        this.onForwardClick = onForwardClick;
        this.canReload = canReload;
        this.onReloadClick = onReloadClick;
        this.canClose = canClose;
        this.onCloseClick = onCloseClick;
        this.colors = colors;
    }

    /**
     * The first argument must be a j0_2, the second a t_2 (it is cast to both m_2 and t_2), and
     * the third a Number; otherwise the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object $this$TopAppBar, Object composer, Object $changed) {
        j0_2 buttonScope = (j0_2) $this$TopAppBar;
        m_2 composer1 = (m_2) composer;
        int flags = ((Number) $changed).intValue();
        l_2.e(buttonScope, "$this$TopAppBar");
        // If flags & 14 is 0, either 4 or 2 is ORed in, depending on f(buttonScope), before
        // masking with 91. For example, flags 16 with f false gives 18, which matches, so when y()
        // is true, Q() runs and no button is emitted. Flags 0 with f false gives 2, so the buttons
        // are drawn.
        if ((((flags & 14) == 0 ? flags | (((t_2) composer1).f(buttonScope) ? 4 : 2) : flags) & 91) == 18) {
            t_2 composerImpl = (t_2) composer1;
            if (composerImpl.y()) {
                composerImpl.Q();
                return r_2.a;
            }
        }
        // The same base modifier and the value 48 start every button, and the base modifier is
        // also reused in the call between forward and reload.
        p_2 modifier = p_2.X;
        float size = 48;
        s_2 sizedModifier = androidx.compose.foundation.layout.c_2.k(modifier, size);
        // This color and shape are shared by all four background modifiers.
        long color = q_2.l;
        e_2 shape = G_2.a;
        s_2 backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, color, shape);
        t_2 composerImpl1 = (t_2) composer1;

        // Back
        composerImpl1.W(-2094498376);
        // A new ActionWrapper is built and passed to h0 only when f reports onBackClick as changed
        // or when K returns the same object as empty. Otherwise, the object K returned is cast and
        // reused, so a wrapper is not created on every call.
        Ya.a_2 onBackClickParam = this.onBackClick;
        boolean changedBack = composerImpl1.f(onBackClickParam);
        Object backClickValue = composerImpl1.K();
        f0_2 empty = B0.l_2.a;
        if (changedBack || backClickValue == empty) {
            // Case index 0 has no effect on behavior, because ActionWrapper calls the callback for
            // every index.
            backClickValue = new ActionWrapper(onBackClickParam, 0);
            composerImpl1.h0(backClickValue);
        }
        Ya.a_2 backAction = (Ya.a_2) backClickValue;
        composerImpl1.p(false);
        boolean canBack = this.canGoBack;
        // For example, if canGoBack is false, false is passed to the clickable here, and the same
        // value later selects the inactive icon tint.
        s_2 clickableBack = androidx.compose.foundation.a_2.e(backgroundModifier, canBack, null, backAction, 6);
        // This alignment, together with constructor and the i_2 setters fetched below, is reused
        // by the other three buttons; only the measure policy is rebuilt for each one.
        k_2 alignment = O0.d_2.e0;
        L_2 measurePolicy = i0.s_2.d(alignment, false);
        int compositeKeyHash = Long.hashCode(composerImpl1.S);
        z0_2 localMap = composerImpl1.l();
        s_2 materializedBack = O0.a_2.d(composerImpl1, clickableBack);
        j.R.getClass();
        z_2 constructor = i_2.b;
        composerImpl1.a0();
        if (composerImpl1.R) {
            composerImpl1.k(constructor);
        } else {
            composerImpl1.k0();
        }
        h_2 setMeasurePolicy = i_2.e;
        B0.b_2.y(composerImpl1, setMeasurePolicy, measurePolicy);
        h_2 setLocalMap = i_2.d;
        B0.b_2.y(composerImpl1, setLocalMap, localMap);
        h_2 setCompositeKeyHash = i_2.f;
        if (composerImpl1.R || !l_2.a(composerImpl1.K(), compositeKeyHash)) {
            X5.p_2.q(compositeKeyHash, composerImpl1, compositeKeyHash, setCompositeKeyHash);
        }
        h_2 setModifier = i_2.c;
        B0.b_2.y(composerImpl1, setModifier, materializedBack);
        // The back button uses ic_arrow_left and the webview_navigation_back string as its label.
        // The trailing arguments 8 and 4 are the same for all four icons.
        b_2 backPainter = n0_2.f(R.drawable.ic_arrow_left, composerImpl1, 0);
        String backLabel = q0_2.b(composerImpl1, R.string.webview_navigation_back);
        YappliColors navColors = this.colors;
        N0_2.a(backPainter, backLabel, null, canBack ? navColors.getWebViewNavigationBarIconColor_0d7_KjU() : navColors.getWebViewNavigationBarIconInactiveColor_0d7_KjU(), composerImpl1, 8, 4);
        composerImpl1.p(true);

        // Forward
        s_2 backgroundModifier2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, size), color, shape);
        // Forward repeats the back steps with onForwardClick, case index 1, canGoForward,
        // ic_arrow_right and webview_navigation_forward. Its background modifier, just above, is
        // rebuilt rather than reused.
        composerImpl1.W(-2094476775);
        Ya.a_2 onForwardClickParam = this.onForwardClick;
        boolean changedForward = composerImpl1.f(onForwardClickParam);
        Object forwardClickValue = composerImpl1.K();
        if (changedForward || forwardClickValue == empty) {
            forwardClickValue = new ActionWrapper(onForwardClickParam, 1);
            composerImpl1.h0(forwardClickValue);
        }
        Ya.a_2 forwardAction = (Ya.a_2) forwardClickValue;
        composerImpl1.p(false);
        boolean canForward = this.canGoForward;
        s_2 clickableForward = androidx.compose.foundation.a_2.e(backgroundModifier2, canForward, null, forwardAction, 6);
        L_2 measurePolicy2 = i0.s_2.d(alignment, false);
        int compositeKeyHash2 = Long.hashCode(composerImpl1.S);
        z0_2 localMap2 = composerImpl1.l();
        s_2 materializedForward = O0.a_2.d(composerImpl1, clickableForward);
        composerImpl1.a0();
        if (composerImpl1.R) {
            composerImpl1.k(constructor);
        } else {
            composerImpl1.k0();
        }
        B0.b_2.y(composerImpl1, setMeasurePolicy, measurePolicy2);
        B0.b_2.y(composerImpl1, setLocalMap, localMap2);
        if (composerImpl1.R || !l_2.a(composerImpl1.K(), compositeKeyHash2)) {
            X5.p_2.q(compositeKeyHash2, composerImpl1, compositeKeyHash2, setCompositeKeyHash);
        }
        B0.b_2.y(composerImpl1, setModifier, materializedForward);
        N0_2.a(n0_2.f(R.drawable.ic_arrow_right, composerImpl1, 0), q0_2.b(composerImpl1, R.string.webview_navigation_forward), null, canForward ? navColors.getWebViewNavigationBarIconColor_0d7_KjU() : navColors.getWebViewNavigationBarIconInactiveColor_0d7_KjU(), composerImpl1, 8, 4);
        composerImpl1.p(true);

        // Called between the forward and reload groups with buttonScope, the base modifier and
        // 1.0f, so back and forward come before it and reload and close come after it.
        g_2.b(composerImpl1, j0_2.a(buttonScope, modifier, 1.0f));

        // Reload
        s_2 backgroundModifier3 = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.a_2.b(modifier, color, shape), size);
        // Reload follows the same steps with case index 2 and canReload. Its background modifier,
        // built just above, nests the size and background calls in the reverse order from the
        // other three buttons.
        composerImpl1.W(-2094452742);
        Ya.a_2 onReloadClickParam = this.onReloadClick;
        boolean changedReload = composerImpl1.f(onReloadClickParam);
        Object reloadClickValue = composerImpl1.K();
        if (changedReload || reloadClickValue == empty) {
            reloadClickValue = new ActionWrapper(onReloadClickParam, 2);
            composerImpl1.h0(reloadClickValue);
        }
        Ya.a_2 reloadAction = (Ya.a_2) reloadClickValue;
        composerImpl1.p(false);
        boolean canReloadValue = this.canReload;
        s_2 clickableReload = androidx.compose.foundation.a_2.e(backgroundModifier3, canReloadValue, null, reloadAction, 6);
        L_2 measurePolicy3 = i0.s_2.d(alignment, false);
        int compositeKeyHash3 = Long.hashCode(composerImpl1.S);
        z0_2 localMap3 = composerImpl1.l();
        s_2 materializedReload = O0.a_2.d(composerImpl1, clickableReload);
        composerImpl1.a0();
        if (composerImpl1.R) {
            composerImpl1.k(constructor);
        } else {
            composerImpl1.k0();
        }
        B0.b_2.y(composerImpl1, setMeasurePolicy, measurePolicy3);
        B0.b_2.y(composerImpl1, setLocalMap, localMap3);
        if (composerImpl1.R || !l_2.a(composerImpl1.K(), compositeKeyHash3)) {
            X5.p_2.q(compositeKeyHash3, composerImpl1, compositeKeyHash3, setCompositeKeyHash);
        }
        B0.b_2.y(composerImpl1, setModifier, materializedReload);
        N0_2.a(n0_2.f(R.drawable.ic_reload, composerImpl1, 0), q0_2.b(composerImpl1, R.string.webview_navigation_reload), null, canReloadValue ? navColors.getWebViewNavigationBarIconColor_0d7_KjU() : navColors.getWebViewNavigationBarIconInactiveColor_0d7_KjU(), composerImpl1, 8, 4);
        composerImpl1.p(true);

        // Close
        s_2 backgroundModifier4 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, size), color, shape);
        // Close uses case index 3, canClose, ic_close and webview_navigation_close. The method
        // then returns r_2.a, just as the early-exit path does.
        composerImpl1.W(-2094431079);
        Ya.a_2 onCloseClickParam = this.onCloseClick;
        boolean changedClose = composerImpl1.f(onCloseClickParam);
        Object closeClickValue = composerImpl1.K();
        if (changedClose || closeClickValue == empty) {
            closeClickValue = new ActionWrapper(onCloseClickParam, 3);
            composerImpl1.h0(closeClickValue);
        }
        Ya.a_2 closeAction = (Ya.a_2) closeClickValue;
        composerImpl1.p(false);
        boolean canCloseValue = this.canClose;
        s_2 clickableClose = androidx.compose.foundation.a_2.e(backgroundModifier4, canCloseValue, null, closeAction, 6);
        L_2 measurePolicy4 = i0.s_2.d(alignment, false);
        int compositeKeyHash4 = Long.hashCode(composerImpl1.S);
        z0_2 localMap4 = composerImpl1.l();
        s_2 materializedClose = O0.a_2.d(composerImpl1, clickableClose);
        composerImpl1.a0();
        if (composerImpl1.R) {
            composerImpl1.k(constructor);
        } else {
            composerImpl1.k0();
        }
        B0.b_2.y(composerImpl1, setMeasurePolicy, measurePolicy4);
        B0.b_2.y(composerImpl1, setLocalMap, localMap4);
        if (composerImpl1.R || !l_2.a(composerImpl1.K(), compositeKeyHash4)) {
            X5.p_2.q(compositeKeyHash4, composerImpl1, compositeKeyHash4, setCompositeKeyHash);
        }
        B0.b_2.y(composerImpl1, setModifier, materializedClose);
        N0_2.a(n0_2.f(R.drawable.ic_close, composerImpl1, 0), q0_2.b(composerImpl1, R.string.webview_navigation_close), null, canCloseValue ? navColors.getWebViewNavigationBarIconColor_0d7_KjU() : navColors.getWebViewNavigationBarIconInactiveColor_0d7_KjU(), composerImpl1, 8, 4);
        composerImpl1.p(true);
        return r_2.a;
    }
}
