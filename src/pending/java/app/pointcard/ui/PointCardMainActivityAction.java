/*
 * Runs one of three actions on the main activity, picked by kind, and the type of data depends on
 * kind. Kind 0 takes an object whose Y field is an Intent that may carry a link JSON extra, kind 1
 * takes a ready YLLink, and any other kind takes a ReviewDialogManager. Kinds 0 and 1 redirect the
 * main activity to the link as a fake entry; the last kind passes a new ReviewDialogCoroutine to
 * the object returned by w0_2.l for the activity.
 */
package app.pointcard.ui;

import app.billing.presentation.ReviewDialogCoroutine;

import android.content.Intent;

import androidx.lifecycle.w0_2;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.model.gson.YLLink;

public final class PointCardMainActivityAction implements BaseApplication.MainActivityRunnable {
    /**
     * Untyped, so a kind paired with the wrong kind of data fails with ClassCastException only
     * when run is called.
     */
    public final Object data;
    public final int kind;

    public PointCardMainActivityAction(final Object object, final int n) {
        this.kind = n;
        this.data = object;
    }

    @Override
    public final void run(final YLMainActivity ylMainActivity) {
        String stringExtra = null;
        switch (this.kind) {
            case 0: {
                final YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
                Za.l_2.e(ylMainActivity, "mainActivity");
                final Intent data = ((f.a_2) this.data).Y;
                if (data != null) {
                    stringExtra = data.getStringExtra("link");
                }
                // An absent or empty link turns kind 0 into a no-op, with no redirect.
                if (stringExtra == null || stringExtra.length() == 0) {
                    return;
                }
                final Gson gson = YLGsonUtil.gson();
                YLLink ylLink;
                if (gson == null) {
                    ylLink = (YLLink) gson.fromJson(stringExtra, YLLink.class);
                } else {
                    ylLink = (YLLink) GsonInstrumentation.fromJson(gson, stringExtra, YLLink.class);
                }
                final YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(ylMainActivity);
                Za.l_2.b(ylLink);
                builder.fakeEntry(ylLink).redirect(ylMainActivity);
                return;
            }
            case 1: {
                final YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
                Za.l_2.e(ylMainActivity, "mainActivity");
                final YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(ylMainActivity);
                // The link comes ready from the constructor, so this path does no JSON parsing.
                final YLLink ylLink = (YLLink) this.data;
                Za.l_2.b(ylLink);
                builder.fakeEntry(ylLink).redirect(ylMainActivity);
                return;
            }
            default:
                Za.l_2.e(ylMainActivity, "it");
                w0_2.l(ylMainActivity).a(new ReviewDialogCoroutine((ReviewDialogManager) this.data, ylMainActivity, null));
                return;
        }
    }
}
