/*
 * Reads one launch extra from the full-screen point card activity's intent, chosen by kind: 0
 * gives the url string, 1 the mimeType string, and any other value the useWebViewToolbar flag. A
 * missing intent, extras bundle or key falls back to an empty string for the string kinds and to
 * true for the flag, so invoke never returns null. The intent is read again on each call.
 */
package app.pointcard.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;

public final class PointCardFullScreenExtra implements Ya.a_2 {
    /**
     * Fixed per instance, so each instance yields only one of the three values.
     */
    public final int kind;
    public final YLPointCardFullScreenActivity activity;

    public PointCardFullScreenExtra(final YLPointCardFullScreenActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Fallback for both string kinds; a url or mimeType extra stored as a non-String also
        // comes back as null from getString and ends up empty.
        final String s = "";
        String o = null;
        final Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                final YLPointCardFullScreenActivity.Companion companion = YLPointCardFullScreenActivity.Companion;
                final Intent activityIntent = activity.getIntent();
                if (activityIntent != null) {
                    final BaseBundle extras = activityIntent.getExtras();
                    if (extras != null) {
                        o = extras.getString("url");
                    }
                }
                if (o == null) {
                    return s;
                }
                return o;
            }
            case 1: {
                final YLPointCardFullScreenActivity.Companion companion = YLPointCardFullScreenActivity.Companion;
                final Intent activityIntent = activity.getIntent();
                if (activityIntent != null) {
                    final BaseBundle bundle = activityIntent.getExtras();
                    if (bundle != null) {
                        o = bundle.getString("mimeType");
                    }
                }
                if (o == null) {
                    return s;
                }
                return o;
            }
            default: {
                final YLPointCardFullScreenActivity.Companion companion = YLPointCardFullScreenActivity.Companion;
                final Intent activityIntent = activity.getIntent();
                // Defaults to true both when the intent or extras are missing and when the key is
                // absent, so only an explicit false yields false.
                boolean b = true;
                if (activityIntent != null) {
                    final BaseBundle extras = activityIntent.getExtras();
                    if (extras != null) {
                        b = extras.getBoolean("useWebViewToolbar", true);
                    }
                }
                // Returned boxed as a Boolean, unlike the String results of the other kinds, so a
                // caller must cast according to the kind it built.
                return b;
            }
        }
    }
}
