/*
 * Adapts YLEcConnectCategoryChildViewModel_Factory to the view model's own Factory interface, so
 * callers pass only the per-instance arguments and the wrapped factory supplies the Application.
 * The static create wraps one adapter in an InstanceFactory, so every get on the returned Provider
 * yields that same adapter.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;

public final class YLEcConnectCategoryChildViewModel_Factory_Impl implements YLEcConnectCategoryChildViewModel.Factory {
  public final YLEcConnectCategoryChildViewModel_Factory delegateFactory;

  public YLEcConnectCategoryChildViewModel_Factory_Impl(
      YLEcConnectCategoryChildViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLEcConnectCategoryChildViewModel create(String attrName, QueryParamInfo.SingleSelectionParam parent,
      int parentLevel, YLEcConnectCategoryChildViewModel.Callback callback) {
    // Forwards all four arguments in the same order; the adapter keeps no state between calls.
    return delegateFactory.get(attrName, parent, parentLevel, callback);
  }

  /**
   * A new adapter is made once per call to this method, not once per get on the Provider.
   */
  public static Provider<YLEcConnectCategoryChildViewModel.Factory> create(
      YLEcConnectCategoryChildViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLEcConnectCategoryChildViewModel_Factory_Impl(delegateFactory));
  }
}
