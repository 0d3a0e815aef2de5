/*
 * Exposes YLPhotoViewModel_Factory through the YLPhotoViewModel.Factory interface. create forwards
 * its single string argument to the delegate's get, which supplies the use case from its provider.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class YLPhotoViewModel_Factory_Impl implements YLPhotoViewModel.Factory {
  public final YLPhotoViewModel_Factory delegateFactory;

  public YLPhotoViewModel_Factory_Impl(YLPhotoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLPhotoViewModel create(String arg0) {
    return delegateFactory.get(arg0);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get returns that same adapter;
   * createFactoryProvider does the same under the Factory return type.
   */
  public static Provider<YLPhotoViewModel.Factory> create(YLPhotoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLPhotoViewModel_Factory_Impl(delegateFactory));
  }

  public static Factory<YLPhotoViewModel.Factory> createFactoryProvider(
      YLPhotoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLPhotoViewModel_Factory_Impl(delegateFactory));
  }
}
