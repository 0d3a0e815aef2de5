/*
 * Implements YLEcConnectListViewModel.Factory by forwarding to YLEcConnectListViewModel_Factory,
 * which adds the three use cases. The static create wraps a new adapter in an InstanceFactory, so
 * the returned Provider always yields that adapter.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class YLEcConnectListViewModel_Factory_Impl implements YLEcConnectListViewModel.Factory {
  public final YLEcConnectListViewModel_Factory delegateFactory;

  public YLEcConnectListViewModel_Factory_Impl(YLEcConnectListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLEcConnectListViewModel create(Uri jsonEndPoint, String param,
      YLEcConnectListViewModel.Callback callback) {
    // Passes endpoint, param and callback through unchanged and in order.
    return delegateFactory.get(jsonEndPoint, param, callback);
  }

  /**
   * Returns a Provider of the adapter, not a view model, despite sharing the name create.
   */
  public static Provider<YLEcConnectListViewModel.Factory> create(
      YLEcConnectListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLEcConnectListViewModel_Factory_Impl(delegateFactory));
  }
}
