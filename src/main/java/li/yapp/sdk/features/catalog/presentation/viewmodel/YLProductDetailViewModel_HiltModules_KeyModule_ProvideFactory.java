/*
 * Exposes KeyModule.provide() as a Boolean factory backed by one lazily created shared instance.
 * get() autoboxes the constant true, which always yields Boolean.TRUE.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel;


import dagger.internal.Factory;

public final class YLProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLProductDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating INSTANCE until create() first runs, and class initialization makes
   * that step thread-safe.
   */
  private static final class InstanceHolder {
    static final YLProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
