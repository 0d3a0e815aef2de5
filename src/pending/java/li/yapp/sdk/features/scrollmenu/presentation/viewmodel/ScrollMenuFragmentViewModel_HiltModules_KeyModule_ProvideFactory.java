package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import internal.Factory;

import keymodule.KeyModuleProvideFactoryHolder;

/**
 * Has no state, so create() hands out one shared holder instance.
 */
public final class ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.INSTANCE;
  }

  /**
   * Delegates to the key module, so the value is always true.
   */
  public static boolean provide() {
    return ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide();
  }
}
