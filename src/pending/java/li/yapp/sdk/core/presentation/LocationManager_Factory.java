package li.yapp.sdk.core.presentation;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.ActivityResult;

import javax.inject.Provider;

import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

/**
 * This does not implement Factory, because two of the arguments only exist at call time. Only the
 * repository comes from a provider.
 */
public final class LocationManager_Factory {
  public final Provider<LocationRepository> locationRepositoryProvider;

  public LocationManager_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * The repository is resolved on each call, and the two caller-supplied arguments are passed
   * through unchanged.
   */
  public LocationManager get(PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> permissionLauncher) {
    return newInstance(locationRepositoryProvider.get(), permissionManager, permissionLauncher);
  }

  public static LocationManager_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationManager_Factory(locationRepositoryProvider);
  }

  public static LocationManager newInstance(LocationRepository locationRepository,
      PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> permissionLauncher) {
    return new LocationManager(locationRepository, permissionManager, permissionLauncher);
  }
}
