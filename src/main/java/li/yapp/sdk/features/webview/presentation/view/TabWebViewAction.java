/*
 * Packages one tab web view command as a no-argument function over a TabWebViewFragment. It moves
 * the detail web view forward, closes the screen, or reloads. Closing can post a fragment result
 * and can finish the activity, both depending on the fragment's arguments. Forward and reload do
 * nothing while detailFragment is null.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.BaseBundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabWebViewAction implements Function0 {
    public final int action;
    public final TabWebViewFragment fragment;

    public TabWebViewAction(TabWebViewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TabWebViewFragment fragment = this.fragment;
        // 0: go forward, 1: close the tab web view, otherwise: reload
        switch (action) {
            case 0:
                {
                    YLCustomDetailFragment detailFragment = fragment.detailFragment;
                    if (detailFragment != null) {
                        detailFragment.goForwardWebView();
                    }
                    return unit;
                }
            case 1:
                {
                    // No arguments means no request key, so no fragment result is posted.
                    BaseBundle arguments = fragment.getArguments();
                    String requestKey;
                    if (arguments != null) {
                        requestKey = arguments.getString("request_key");
                    } else {
                        requestKey = null;
                    }
                    BaseBundle arguments1 = fragment.getArguments();
                    // With no arguments the default is true. With arguments that lack the key,
                    // Bundle.getBoolean gives false, so the activity stays open.
                    boolean finishActivity = arguments1 != null ? arguments1.getBoolean("finish_activity_on_dismiss") : true;
                    if (requestKey != null) {
                        // The result is posted before any finish, so a listener registered under
                        // the key receives close while the activity still exists.
                        FragmentKt.setFragmentResult(fragment, requestKey, BundleKt.bundleOf(new Pair("tabwebview_bundle_key", "close")));
                    }
                    if (finishActivity) {
                        fragment.requireActivity().finish();
                    }
                    return unit;
                }
            default:
                {
                    YLCustomDetailFragment detailFragment = fragment.detailFragment;
                    if (detailFragment != null) {
                        detailFragment.reloadWebView();
                    }
                    return unit;
                }
        }
    }
}
