package li.yapp.sdk.features.catalog.presentation.viewmodel;

import keyholder.KeyModuleProvideFactoryHolder;

import factory.Factory;

/**
 * Provides the key marker for YLProductDetailViewModel through one shared factory instance.
 */
public final class YLProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so both always return the same value.
    return YLProductDetailViewModel_HiltModules.KeyModule.provide();
  }
}
