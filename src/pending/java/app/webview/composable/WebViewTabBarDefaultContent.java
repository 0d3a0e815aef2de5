/*
 * Renders a fixed sample of the web view tab bar, with four placeholder callbacks, each a
 * DefaultValueProvider(5) kept across calls. Back and reload are enabled, while forward and close
 * are disabled. The class holds no state, so callers use the shared INSTANCE.
 */
package app.webview.composable;

import B0.f0_2;
import B0.l_2;
import B0.m_2;
import B0.t_2;

import G8.e_2;

import Ja.r_2;

import O0.p_2;

import Ya.n_2;

import app.compose.lambdas.DefaultValueProvider;

import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBarKt;

public final class WebViewTabBarDefaultContent implements n_2 {
    public static final WebViewTabBarDefaultContent INSTANCE = new WebViewTabBarDefaultContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        m_2 composer1 = (m_2) composer;
        // Returns early, after calling Q(), only when changed & 11 equals 2 and y() is true; for
        // example, changed 2 with y() true skips the bar entirely.
        if ((((Number) changed).intValue() & 11) == 2) {
            t_2 composerImpl = (t_2) composer1;
            if (composerImpl.y()) {
                composerImpl.Q();
                return r_2.a;
            }
        }
        p_2 modifier = p_2.X;
        t_2 composerImpl1 = (t_2) composer1;
        composerImpl1.W(-1071127521);
        // Each callback is created and passed to h0 only when the value read back equals empty.
        // The first read uses K directly, and the next three go through e_2.g, each with its own
        // key.
        Object onBackClickValue = composerImpl1.K();
        f0_2 empty = l_2.a;
        if (onBackClickValue == empty) {
            onBackClickValue = new DefaultValueProvider(5);
            composerImpl1.h0(onBackClickValue);
        }
        Ya.a_2 onBackClick = (Ya.a_2) onBackClickValue;
        Object onForwardClickValue = e_2.g(-1071127201, composerImpl1, false);
        if (onForwardClickValue == empty) {
            onForwardClickValue = new DefaultValueProvider(5);
            composerImpl1.h0(onForwardClickValue);
        }
        Ya.a_2 onForwardClick = (Ya.a_2) onForwardClickValue;
        Object onReloadClickValue = e_2.g(-1071126849, composerImpl1, false);
        if (onReloadClickValue == empty) {
            onReloadClickValue = new DefaultValueProvider(5);
            composerImpl1.h0(onReloadClickValue);
        }
        Ya.a_2 onReloadClick = (Ya.a_2) onReloadClickValue;
        Object onCloseClickValue = e_2.g(-1071126529, composerImpl1, false);
        if (onCloseClickValue == empty) {
            onCloseClickValue = new DefaultValueProvider(5);
            composerImpl1.h0(onCloseClickValue);
        }
        Ya.a_2 onCloseClick = (Ya.a_2) onCloseClickValue;
        composerImpl1.p(false);
        // The flags follow WebViewTabBar's parameter order: back true, forward false, reload true,
        // close false.
        WebViewTabBarKt.WebViewTabBar(modifier, onBackClick, true, onForwardClick, false, onReloadClick, true, onCloseClick, false, composerImpl1, 115043766, 0);
        return r_2.a;
    }
}
