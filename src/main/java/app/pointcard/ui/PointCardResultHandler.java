/*
 * Handles the result of an activity that the point card fragment started, with behavior picked by
 * the request code given at construction. Both paths first call onTransitionFinished on the view
 * model. Code 0 reads a link JSON extra: with none it reports the login outcome; otherwise it
 * parses the link, queues a redirect on the main activity through the BaseApplication, and
 * finishes the host unless it is the main activity. Other codes act only on RESULT_OK: they queue
 * a callback that reads and redirects the link, then finish a host that is not the main activity.
 */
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

public final class PointCardResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * 0 selects the login-or-link branch; every other value shares the default branch.
     */
    public final int requestCode;
    public final YLPointCardFragment fragment;

    public PointCardResultHandler(final YLPointCardFragment fragment, final int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.requestCode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                this.fragment.getViewModel().onTransitionFinished();
                // A result with no Intent is handled exactly like one with no link.
                final Intent data = result.getData();
                String linkJson;
                if (data != null) {
                    linkJson = data.getStringExtra("link");
                } else {
                    linkJson = null;
                }
                // Taken before any redirect is queued, and reused both for finishLogin and for
                // deciding whether to finish the host.
                final boolean isMainActivity = this.fragment.getActivity() instanceof YLMainActivity;
                // With no link, only the login outcome is reported.
                if (linkJson == null || linkJson.length() == 0) {
                    boolean isLoggedIn;
                    // Only RESULT_OK counts as logged in; RESULT_CANCELED or any custom code
                    // reports false.
                    if (result.getResultCode() == Activity.RESULT_OK) isLoggedIn = true; else isLoggedIn = false;
                    this.fragment.getViewModel().finishLogin(isLoggedIn, isMainActivity);
                    return;
                }
                final Gson gson = YLGsonUtil.gson();
                YLLink link;
                if (gson == null) {
                    link = gson.fromJson(linkJson, YLLink.class);
                } else {
                    // The link is parsed here, before the redirect is queued, so malformed JSON
                    // throws from onActivityResult itself.
                    link = GsonInstrumentation.fromJson(gson, linkJson, YLLink.class);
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
                // With no attached activity, or an Application that is not a BaseApplication, no
                // redirect is queued.
                if (baseApplication != null) {
                    baseApplication.runOnMainActivity(mainActivity -> YLRedirectConfig.Companion.from(mainActivity).fakeEntry(link).redirect(mainActivity));
                }
                // Outside the main activity the host is closed right after the redirect is queued;
                // inside it, nothing is finished.
                if (!isMainActivity) {
                    final Activity hostActivity = this.fragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                        return;
                    }
                }
                break;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                this.fragment.getViewModel().onTransitionFinished();
                // Non-OK results stop here, after the view model has already been told the
                // transition finished.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    return;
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
                    // Unlike code 0, the extra is read and parsed only inside the callback. An
                    // absent or empty link makes the callback return without redirecting, yet a
                    // host that is not the main activity is still finished below.
                    baseApplication.runOnMainActivity(mainActivity -> {
                        final Intent resultData = result.getData();
                        final String linkJson = resultData != null ? resultData.getStringExtra("link") : null;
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
                final Activity hostActivity = this.fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                    break;
                }
                break;
            }
        }
    }
}
