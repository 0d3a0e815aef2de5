/*
 * Lifecycle observer that stops the GPS check-in fragment's location updates when its owner stops.
 * It then removes itself, so it acts at most once for each time it is registered.
 */
package app.shop;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class GPSCheckinLifecycleObserver implements DefaultLifecycleObserver {
    public final GPSCheckinFragment fragment;

    public GPSCheckinLifecycleObserver(GPSCheckinFragment gPSCheckinFragment) {
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        GPSCheckinFragment gPSCheckinFragment = this.fragment;
        gPSCheckinFragment.stopLocationUpdates();
        owner.getLifecycle().removeObserver(this);
    }
}
