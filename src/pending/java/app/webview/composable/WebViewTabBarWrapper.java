/*
 * Captures every argument of one WebViewTabBar call and replays it on invoke with the same values,
 * except that the changed flags are adjusted first.
 */
package app.webview.composable;

import B0.m_2;

import Ja.r_2;

import O0.s_2;

import Ya.n_2;

import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBarKt;

public final class WebViewTabBarWrapper implements n_2 {
    /**
     * Before being passed, $changed is ORed with 1 and then passed through B0.b_2.B; for example,
     * 6 becomes 7, while an odd value such as 5 stays 5. $default is forwarded as given.
     */
    public final int $changed;
    public final int $default;
    public final boolean canClose;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final boolean canReload;
    public final s_2 modifier;
    public final Ya.a_2 onBackClick;
    public final Ya.a_2 onCloseClick;
    public final Ya.a_2 onForwardClick;
    public final Ya.a_2 onReloadClick;

    public WebViewTabBarWrapper(s_2 modifier, Ya.a_2 onBackClick, boolean canGoBack, Ya.a_2 onForwardClick, boolean canGoForward, Ya.a_2 onReloadClick, boolean canReload, Ya.a_2 onCloseClick, boolean canClose, int changed, int $default) {
        this.modifier = modifier;
        this.onBackClick = onBackClick;
        this.canGoBack = canGoBack;
        this.onForwardClick = onForwardClick;
        this.canGoForward = canGoForward;
        this.onReloadClick = onReloadClick;
        this.canReload = canReload;
        this.onCloseClick = onCloseClick;
        this.canClose = canClose;
        this.$changed = changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is cast to Integer and then discarded, so a non-Integer value
        // throws ClassCastException and null throws NullPointerException.
        m_2 composer1 = (m_2) composer;
        ((Integer) changed).intValue();
        int updatedChangedFlags = B0.b_2.B(this.$changed | 1);
        WebViewTabBarKt.WebViewTabBar(this.modifier, this.onBackClick, this.canGoBack, this.onForwardClick, this.canGoForward, this.onReloadClick, this.canReload, this.onCloseClick, this.canClose, composer1, updatedChangedFlags, this.$default);
        return r_2.a;
    }
}
