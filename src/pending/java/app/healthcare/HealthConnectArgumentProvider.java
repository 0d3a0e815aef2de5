/*
 * Zero-argument function bound to a HealthConnectFragment whose result depends on kind, fixed at
 * construction: it either returns the required id argument or builds view model creation extras
 * that carry a Hilt creation callback.
 */
package app.healthcare;

import app.textview.LambdaDispatcher;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.os.BaseBundle;

import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;

public final class HealthConnectArgumentProvider implements Function0 {
    public final int kind;
    public final HealthConnectFragment fragment;

    public HealthConnectArgumentProvider(HealthConnectFragment healthConnectFragment, int i) {
        this.kind = i;
        this.fragment = healthConnectFragment;
    }

    @Override
    public final Object invoke() {
        // kind 0 supplies the "id" argument, any other kind the view model creation extras
        switch (this.kind) {
            case 0:
                HealthConnectFragment.Companion companion = HealthConnectFragment.Companion;
                BaseBundle arguments = this.fragment.getArguments();
                String string;
                if (arguments != null) {
                    string = arguments.getString("id");
                } else {
                    string = null;
                }
                // A missing arguments bundle and a missing or null id entry both end here, so the
                // caller never receives null.
                if (string == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return string;
            default:
                HealthConnectFragment.Companion companion2 = HealthConnectFragment.Companion;
                CreationExtras defaultViewModelCreationExtras = this.fragment.getDefaultViewModelCreationExtras();
                // Throws NullPointerException if the fragment returns null extras.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // withCreationCallback attaches a LambdaDispatcher over this fragment as the
                // callback Hilt runs when it creates the view model from these extras.
                return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new LambdaDispatcher(this.fragment, 8));
        }
    }
}
