/*
 * Adapts YLPhotoDetailViewModel_Factory to the YLPhotoDetailViewModel.Factory interface, so
 * callers holding that interface create view models by passing two strings that are forwarded
 * unchanged to the delegate's get.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class YLPhotoDetailViewModel_Factory_Impl implements YLPhotoDetailViewModel.Factory {
  public final YLPhotoDetailViewModel_Factory delegateFactory;

  public YLPhotoDetailViewModel_Factory_Impl(YLPhotoDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLPhotoDetailViewModel create(String arg0, String arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, which returns that same adapter on every get;
   * createFactoryProvider does the same with the Factory return type.
   */
  public static Provider<YLPhotoDetailViewModel.Factory> create(
      YLPhotoDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLPhotoDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Factory<YLPhotoDetailViewModel.Factory> createFactoryProvider(
      YLPhotoDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLPhotoDetailViewModel_Factory_Impl(delegateFactory));
  }
}
