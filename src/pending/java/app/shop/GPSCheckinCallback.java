/*
 * One-argument callback for the GPS check-in fragment, chosen by caseIndex. Index 0 receives a
 * permission request result, logs it, and hands the all-granted flag to the fragment. Any other
 * index receives a Long, which is not used. If the fragment's dialog subscription is still live,
 * it disposes that subscription, finishes the check-in and stops location updates.
 */
package app.shop;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

public final class GPSCheckinCallback implements Function1 {
    public final int caseIndex;
    public final GPSCheckinFragment fragment;

    public GPSCheckinCallback(GPSCheckinFragment gPSCheckinFragment, int i2) {
        this.caseIndex = i2;
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.caseIndex;
        GPSCheckinFragment gPSCheckinFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
                GPSCheckinFragment.Companion companion = GPSCheckinFragment.Companion;
                // A null result is rejected with an exception before it is logged or used.
                Intrinsics.checkNotNullParameter(permissionRequestResult, "result");
                LogInstrumentation.d(GPSCheckinFragment.TAG, "[onRequestPermissionsResult] result=" + permissionRequestResult);
                gPSCheckinFragment.handlePermissionResult(permissionRequestResult.getAllGranted());
                return unit;
            default:
                Long l = (Long) obj;
                Disposable disposable = gPSCheckinFragment.dialog;
                // Nothing happens when there is no dialog or it is already disposed. Because the
                // dialog is disposed before finishing, a later call with the same dialog skips the
                // finish.
                if (disposable != null && !disposable.isDisposed()) {
                    Disposable disposable2 = gPSCheckinFragment.dialog;
                    if (disposable2 != null) {
                        DisposableHelper.dispose(disposable2);
                    }
                    // The order here is: dispose the dialog first, then finish the check-in, then
                    // stop location updates.
                    gPSCheckinFragment.finishCheckin();
                    gPSCheckinFragment.stopLocationUpdates();
                    return unit;
                }
                return unit;
        }
    }
}
