/*
 * Adapts the positional factory to the one-argument YLARCoreAugmentedImageViewModel.Factory
 * interface, so callers pass only the JSON string. create(String) forwards to the held delegate.
 * Both static methods wrap a new adapter in Dagger's InstanceFactory, which hands back that same
 * adapter on every get.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

public final class YLARCoreAugmentedImageViewModel_Factory_Impl implements YLARCoreAugmentedImageViewModel.Factory {
  public final YLARCoreAugmentedImageViewModel_Factory delegateFactory;

  public YLARCoreAugmentedImageViewModel_Factory_Impl(YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLARCoreAugmentedImageViewModel create(String arcoreImagesJson) {
    return delegateFactory.get(arcoreImagesJson);
  }

  public static Provider create(
      YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLARCoreAugmentedImageViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same body as the Provider-typed create, but typed as dagger.internal.Factory for callers that
   * need that interface.
   */
  public static Factory createFactoryProvider(
      YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLARCoreAugmentedImageViewModel_Factory_Impl(delegateFactory));
  }
}
