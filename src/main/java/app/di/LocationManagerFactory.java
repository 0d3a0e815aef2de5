/*
 * Builds a LocationManager from a caller-supplied permission manager and activity result launcher.
 * It adds the location repository taken from the singleton component's provider, and each create
 * returns a new manager.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

public final class LocationManagerFactory implements LocationManager.Factory {
    public final ViewModelSwitchingProvider holder;

    public LocationManagerFactory(
            ViewModelSwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public final LocationManager create(PermissionManager permissionManager, SynchronousActivityResultLauncher resultLauncher) {
        return new LocationManager(holder.singletonComponent.locationRepository.get(), permissionManager, resultLauncher);
    }

}
