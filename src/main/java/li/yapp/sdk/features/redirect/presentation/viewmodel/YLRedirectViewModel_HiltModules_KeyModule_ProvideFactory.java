/*
 * Exposes KeyModule's constant as a Factory<Boolean>. Because the factory has no state, create()
 * returns one shared instance.
 */
package li.yapp.sdk.features.redirect.presentation.viewmodel;


import dagger.internal.Factory;

public final class YLRedirectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLRedirectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLRedirectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built the first time create() touches this class, and JVM
   * class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final YLRedirectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLRedirectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
