package app.pointcard.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.model.gson.YLLink;

/**
 * Handles an activity result for the point card; requestCode 0 is a flow that may return a link,
 * any other code is a login-style flow.
 */
public final class PointCardResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int requestCode;
    public final YLPointCardFragment fragment;

    public PointCardResultHandler(final YLPointCardFragment fragment, final int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        final ActivityResult result = o;
        switch (this.requestCode) {
            case 0: {
                final YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // Transition is marked finished before any early return, so the view model is
                // notified on every path.
                this.fragment.getViewModel().onTransitionFinished();
                final Intent data = result.getData();
                String string;
                if (data != null) {
                    string = data.getStringExtra("link");
                } else {
                    string = null;
                }
                final boolean isMainActivity = this.fragment.getActivity() instanceof YLMainActivity;
                // With no link, only the login outcome is reported; result code -1 is the
                // platform's RESULT_OK.
                if (string == null || string.length() == 0) {
                    final YLPointCardFragment fragment = this.fragment;
                    boolean b;
                    if (result.getResultCode() == -1) b = true; else b = false;
                    fragment.getViewModel().finishLogin(b, isMainActivity);
                    return;
                }
                final Gson gson = YLGsonUtil.gson();
                YLLink link;
                if (gson == null) {
                    // Gson instance is deserialized directly in this branch and through the
                    // instrumentation wrapper otherwise.
                    link = (YLLink)gson.fromJson(string, (Class)YLLink.class);
                } else {
                    link = (YLLink)GsonInstrumentation.fromJson(gson, string, (Class)YLLink.class);
                }
                final Activity activity = this.fragment.getActivity();
                Application application;
                if (activity != null) {
                    application = activity.getApplication();
                } else {
                    application = null;
                }
                BaseApplication baseApplication;
                if (application instanceof BaseApplication) {
                    baseApplication = (BaseApplication)application;
                } else {
                    baseApplication = null;
                }
                if (baseApplication != null) {
                    // The redirect runs on the main activity; if the application is not a
                    // BaseApplication the link is silently dropped.
                    baseApplication.runOnMainActivity(mainActivity -> YLRedirectConfig.Companion.from(mainActivity).fakeEntry(link).redirect(mainActivity));
                }
                // When hosted outside the main activity, that host activity is closed so the user
                // lands back where the redirect runs.
                if (!isMainActivity) {
                    final Activity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                }
                break;
            }
            default: {
                final YLPointCardFragment.Companion companion2 = YLPointCardFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                this.fragment.getViewModel().onTransitionFinished();
                // Anything other than RESULT_OK ends here after the transition notification.
                if (result.getResultCode() != -1) {
                    return;
                }
                final Activity activity3 = this.fragment.getActivity();
                Application application2;
                if (activity3 != null) {
                    application2 = activity3.getApplication();
                } else {
                    application2 = null;
                }
                BaseApplication baseApplication2;
                if (application2 instanceof BaseApplication) {
                    baseApplication2 = (BaseApplication)application2;
                } else {
                    baseApplication2 = null;
                }
                if (baseApplication2 != null) {
                    // The raw result is passed on; the link extra is read later when the main
                    // activity runs the action.
                    baseApplication2.runOnMainActivity(mainActivity -> {
                        final Intent resultData = result.getData();
                        final String linkJson = resultData != null ? resultData.getStringExtra("link") : null;
                        // A missing or empty link extra means there is nothing to redirect to.
                        if (linkJson == null || linkJson.length() == 0) {
                            return;
                        }
                        final YLLink resultLink = GsonInstrumentation.fromJson(YLGsonUtil.gson(), linkJson, YLLink.class);
                        YLRedirectConfig.Companion.from(mainActivity).fakeEntry(resultLink).redirect(mainActivity);
                    });
                }
                if (this.fragment.getActivity() instanceof YLMainActivity) {
                    return;
                }
                final Activity activity4 = this.fragment.getActivity();
                if (activity4 != null) {
                    activity4.finish();
                    break;
                }
                break;
            }
        }
    }
}
