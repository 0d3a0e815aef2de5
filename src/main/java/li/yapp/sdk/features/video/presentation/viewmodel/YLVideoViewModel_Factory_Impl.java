/*
 * Adapts the delegate factory to the view model's Factory interface, so callers pass only an app
 * id and the use case comes from the delegate's provider. Both static methods wrap one new adapter
 * in an InstanceFactory. That InstanceFactory hands back the same adapter on every get.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

public final class YLVideoViewModel_Factory_Impl implements YLVideoViewModel.Factory {
  public final YLVideoViewModel_Factory delegateFactory;

  public YLVideoViewModel_Factory_Impl(YLVideoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLVideoViewModel create(String appId) {
    return delegateFactory.get(appId);
  }

  public static Provider<YLVideoViewModel.Factory> create(
      YLVideoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLVideoViewModel_Factory_Impl(delegateFactory));
  }

  public static Factory<YLVideoViewModel.Factory> createFactoryProvider(
      YLVideoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLVideoViewModel_Factory_Impl(delegateFactory));
  }
}
