/*
 * Runs when the GPS dialog closes. It logs the close, unregisters the fragment's location listener
 * from the location manager, and disposes the fragment's dialog subscription if that is still
 * live. Unlike the timer path, it does not finish the check-in.
 */
package app.shop;

import android.location.LocationManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;

import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

public final class GPSDialogCloseListener implements YLGPSDialog.OnDialogCloseListener, Serializable {
    public final GPSCheckinFragment fragment;

    public GPSDialogCloseListener(GPSCheckinFragment gPSCheckinFragment) {
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final void onDialogClosed() {
        LogInstrumentation.d(GPSCheckinFragment.TAG, "[onDialogClosed]");
        GPSCheckinFragment gPSCheckinFragment = this.fragment;
        LocationManager locationManager = gPSCheckinFragment.locationManager;
        // With no location manager there is nothing to unregister from, so this step is skipped.
        if (locationManager != null) {
            locationManager.removeUpdates(gPSCheckinFragment.locationListener);
        }
        Disposable disposable = gPSCheckinFragment.dialog;
        if (disposable != null) {
            // Disposes only a live subscription. A null or already disposed one is left as it is.
            if ((!disposable.isDisposed() ? disposable : null) != null) {
                DisposableHelper.dispose(disposable);
            }
        }
    }
}
