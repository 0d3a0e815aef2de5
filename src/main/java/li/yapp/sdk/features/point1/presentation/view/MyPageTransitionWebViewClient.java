/*
 * Web view client for the my-page web views. It turns special transition links into a flip between
 * two views of the parent YLMypageFragment. Only "flipfromleft" is acted on: it first ensures the
 * front child web view has been told to load, then flips the views whose ids come from the
 * arguments bundle. Every other URL goes to the parent client.
 */
package li.yapp.sdk.features.point1.presentation.view;

import androidx.fragment.app.Fragment;

import app.mypage.ui.FlipAnimation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Collection;

import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

import kotlin.text.StringsKt;

public final class MyPageTransitionWebViewClient extends YLCustomDetailFragment.MyWebViewClient {
    /**
     * Expected to hold the int ids "currentId" and "anotherId"; getInt returns 0 for a missing
     * key.
     */
    public final Bundle arguments;
    public final YLMypageFragment.YLMyWebviewFragment fragment;

    public MyPageTransitionWebViewClient(YLMypageFragment.YLMyWebviewFragment fragment, YLCustomDetailJSON.Feed feed, Bundle arguments) {
        // MyWebViewClient is an inner class of YLCustomDetailFragment, so this qualified call
        // makes the given fragment its enclosing instance.
        fragment.super(null, feed);
        this.fragment = fragment;
        this.arguments = arguments;
    }

    public boolean overrideUrlLoading(Context context, WebView webView, WebResourceRequest webResourceRequest) {
        // Inner paths are rewritten to global URLs first, so relative links pass the same host
        // test as absolute ones.
        Uri uri = YLAPIUtil.INSTANCE.fixInnerPathToGlobalPath(context, Uri.parse(webResourceRequest.getUrl().toString()));
        String host = uri.getHost();
        String path = uri.getPath();
        if (path == null) {
            path = "";
        }
        // Because the path starts with "/", the first element is empty and segments[1] is the
        // first real segment; "/api/transition/flipfromleft" gives ["", "api", "transition",
        // "flipfromleft"].
        String[] segments = (String[]) ((Collection) StringsKt.split(path, new String[]{"/"}, false, 0)).toArray(new String[0]);
        YLMypageFragment.YLMyWebviewFragment.Transition transition;
        // The host suffix and prefix tests are case-sensitive, since ignoreCase is false. Any URL
        // that fails them is treated as NONE.
        if (segments.length > 1 && host != null && StringsKt.endsWith(host, "appbuilder.example", false)
                && (Intrinsics.areEqual(segments[1], "api") || Intrinsics.areEqual(segments[1], "asset")) && StringsKt.startsWith(path, "/api/transition/", false)) {
            // The transition name follows the "/api/transition/" prefix
            String transitionName = path.substring(16);
            // The prefix is 16 characters, so "/api/transition/flipfromleft" yields
            // "flipfromleft". Anything else, including a trailing slash, becomes NOT_IMPLEMENTED.
            transition = transitionName.equals("flipfromleft") ? YLMypageFragment.YLMyWebviewFragment.Transition.FLIP_FROM_LEFT
                    : YLMypageFragment.YLMyWebviewFragment.Transition.NOT_IMPLEMENTED;
        } else {
            transition = YLMypageFragment.YLMyWebviewFragment.Transition.NONE;
        }
        // NOT_IMPLEMENTED and NONE both take the default branch and go to the parent client.
        switch (transition) {
            case FLIP_FROM_LEFT:
                Bundle bundle = this.arguments;
                int currentId = bundle.getInt("currentId");
                int anotherId = bundle.getInt("anotherId");
                // The parent is cast to YLMypageFragment, which throws if it is any other fragment
                // type.
                Fragment parentFragment = this.fragment.getParentFragment();
                if (parentFragment != null) {
                    YLMypageFragment yLMypageFragment = (YLMypageFragment) parentFragment;
                    Fragment frontFragment = yLMypageFragment.getFrontFragment();
                    if (frontFragment != null) {
                        YLMypageFragment.YLMyWebviewFragment firstFragment;
                        // A front child whose shouldLoadUrl is still false is switched to true and
                        // told to update its web view. If it is already true, nothing is reloaded.
                        if (frontFragment == yLMypageFragment.getFirstFragment()
                                && ((firstFragment = yLMypageFragment.getFirstFragment()) == null || !firstFragment.getShouldLoadUrl())) {
                            YLMypageFragment.YLMyWebviewFragment firstFragment2 = yLMypageFragment.getFirstFragment();
                            if (firstFragment2 != null) {
                                firstFragment2.setShouldLoadUrl(true);
                            }
                            YLMypageFragment.YLMyWebviewFragment firstFragment3 = yLMypageFragment.getFirstFragment();
                            if (firstFragment3 != null) {
                                firstFragment3.updateWebview();
                            }
                        } else if (frontFragment == yLMypageFragment.getSecondFragment()) {
                            YLMypageFragment.YLMyWebviewFragment secondFragment = yLMypageFragment.getSecondFragment();
                            if (!(secondFragment != null && secondFragment.getShouldLoadUrl())) {
                                YLMypageFragment.YLMyWebviewFragment secondFragment2 = yLMypageFragment.getSecondFragment();
                                if (secondFragment2 != null) {
                                    secondFragment2.setShouldLoadUrl(true);
                                }
                                YLMypageFragment.YLMyWebviewFragment secondFragment3 = yLMypageFragment.getSecondFragment();
                                if (secondFragment3 != null) {
                                    secondFragment3.updateWebview();
                                }
                            }
                        }
                    }
                    // The flip works on the parent's root view and needs both ids to resolve.
                    // Integer halves give the pivot; a 400 by 300 view flips around (200, 150).
                    View view = yLMypageFragment.getView();
                    if (view != null) {
                        View currentView = view.findViewById(currentId);
                        View anotherView = view.findViewById(anotherId);
                        if (currentView != null && anotherView != null) {
                            currentView.setVisibility(View.VISIBLE);
                            anotherView.setVisibility(View.GONE);
                            view.startAnimation(new FlipAnimation(currentView, anotherView, currentView.getWidth() / 2, currentView.getHeight() / 2));
                        }
                    }
                }
                // The URL counts as handled even when there is no parent or view, so the web view
                // never loads a transition link itself.
                return true;
            default:
                return super.overrideUrlLoading(context, webView, webResourceRequest);
        }
    }
}
