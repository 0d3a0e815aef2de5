/*
 * Zero-argument action for the GPS check-in fragment, chosen by caseIndex. Index 0 returns the
 * completion string from the fragment's arguments, or an empty string when there are no arguments.
 * Any other index opens the system screen for location source settings and returns Unit.
 */
package app.shop;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class GPSCheckinAction implements Function0 {
    public final int caseIndex;
    public final GPSCheckinFragment fragment;

    public GPSCheckinAction(GPSCheckinFragment gPSCheckinFragment, int i2) {
        this.caseIndex = i2;
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final Object invoke() {
        String string;
        Activity activity;
        int i2 = this.caseIndex;
        GPSCheckinFragment gPSCheckinFragment = this.fragment;
        switch (i2) {
            case 0:
                GPSCheckinFragment.Companion companion = GPSCheckinFragment.Companion;
                BaseBundle arguments = gPSCheckinFragment.getArguments();
                // The empty-string default means callers never get null back from this case.
                if (arguments != null && (string = arguments.getString(GPSCheckinFragment.COMPLETION_ARGUMENT, "")) != null) {
                    return string;
                }
                return "";
            default:
                GPSCheckinFragment.Companion companion2 = GPSCheckinFragment.Companion;
                // This intent action is the standard Android settings action for choosing location
                // sources.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                Context context2 = gPSCheckinFragment.getContext();
                // The activity is found through the fragment's context. If the fragment has no
                // context, or no activity is found, the settings screen is simply not opened.
                if (!(context2 == null || (activity = ContextExtKt.getActivity(context2)) == null)) {
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
        }
    }
}
