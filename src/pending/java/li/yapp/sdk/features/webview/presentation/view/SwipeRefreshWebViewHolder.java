/*
 * Holds one swipe-refresh web view in a final field and declares the two h4 interfaces, adding no
 * other members.
 */
package li.yapp.sdk.features.webview.presentation.view;

import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;

public final class SwipeRefreshWebViewHolder implements h4.j, h4.i_2 {
    public final YLSwipeRefreshWebView view;

    public SwipeRefreshWebViewHolder(YLSwipeRefreshWebView view) {
        this.view = view;
    }
}
