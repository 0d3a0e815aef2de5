package li.yapp.sdk.core.presentation;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.ActivityResult;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

/**
 * Adapts LocationManager.Factory onto the delegate, so callers supply the runtime arguments
 * through the interface method.
 */
public final class LocationManager_Factory_Impl implements LocationManager.Factory {
  public final LocationManager_Factory delegateFactory;

  public LocationManager_Factory_Impl(LocationManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationManager create(PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> permissionLauncher) {
    return delegateFactory.get(permissionManager, permissionLauncher);
  }

  /**
   * Both static methods return one fixed factory instance wrapped as a provider, so every lookup
   * yields the same adapter.
   */
  public static Provider<LocationManager.Factory> create(
      LocationManager_Factory delegateFactory) {
    return InstanceFactory.create(new LocationManager_Factory_Impl(delegateFactory));
  }

  public static Factory<LocationManager.Factory> createFactoryProvider(
      LocationManager_Factory delegateFactory) {
    return InstanceFactory.create(new LocationManager_Factory_Impl(delegateFactory));
  }
}
