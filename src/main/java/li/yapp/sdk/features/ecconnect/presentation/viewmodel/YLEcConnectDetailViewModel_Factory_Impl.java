/*
 * Implements YLEcConnectDetailViewModel.Factory by forwarding to
 * YLEcConnectDetailViewModel_Factory, which adds the three use cases. The instance create builds a
 * view model. The static create instead wraps a new adapter in an InstanceFactory, giving a
 * Provider that returns that one adapter on every get.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance;

public final class YLEcConnectDetailViewModel_Factory_Impl implements YLEcConnectDetailViewModel.Factory {
  public final YLEcConnectDetailViewModel_Factory delegateFactory;

  public YLEcConnectDetailViewModel_Factory_Impl(
      YLEcConnectDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLEcConnectDetailViewModel create(Uri jsonEndPoint, String param,
      DetailViewAppearance appearance, YLEcConnectDetailViewModel.Callback callback) {
    // Passes endpoint, param, appearance and callback through unchanged and in order.
    return delegateFactory.get(jsonEndPoint, param, appearance, callback);
  }

  /**
   * Same name as the instance method but a different role: it returns a Provider of the adapter,
   * not a view model.
   */
  public static Provider<YLEcConnectDetailViewModel.Factory> create(
      YLEcConnectDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLEcConnectDetailViewModel_Factory_Impl(delegateFactory));
  }
}
