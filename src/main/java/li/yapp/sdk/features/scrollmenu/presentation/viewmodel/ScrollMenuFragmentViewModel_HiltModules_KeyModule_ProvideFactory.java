/*
 * Supplies the key module's constant true as a Dagger Factory of Boolean, through one shared
 * factory instance.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import dagger.internal.Factory;


public final class ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, and the JVM runs that
   * initialisation once.
   */
  private static final class InstanceHolder {
    static final ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
