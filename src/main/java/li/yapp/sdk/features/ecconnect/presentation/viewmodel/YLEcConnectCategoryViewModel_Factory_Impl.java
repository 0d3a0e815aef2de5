/*
 * Bridges YLEcConnectCategoryViewModel.Factory to YLEcConnectCategoryViewModel_Factory. The
 * instance create passes the single callback to the delegate's get, which builds the view model.
 * The static create returns a Provider that always hands back one shared adapter.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class YLEcConnectCategoryViewModel_Factory_Impl implements YLEcConnectCategoryViewModel.Factory {
  public final YLEcConnectCategoryViewModel_Factory delegateFactory;

  public YLEcConnectCategoryViewModel_Factory_Impl(YLEcConnectCategoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLEcConnectCategoryViewModel create(YLEcConnectCategoryViewModel.Callback callback) {
    // Only the callback is supplied here; the delegate adds the rest.
    return delegateFactory.get(callback);
  }

  /**
   * Uses InstanceFactory, so every get on the Provider returns the adapter built in this call.
   */
  public static Provider<YLEcConnectCategoryViewModel.Factory> create(
      YLEcConnectCategoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLEcConnectCategoryViewModel_Factory_Impl(delegateFactory));
  }
}
