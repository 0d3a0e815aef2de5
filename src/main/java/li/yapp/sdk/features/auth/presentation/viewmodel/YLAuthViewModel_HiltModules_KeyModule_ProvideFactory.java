/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean; since the value never changes,
 * create() hands out one shared instance.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLAuthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on first access to INSTANCE, giving thread-safe lazy creation
   * without locking.
   */
  private static final class InstanceHolder {
    static final YLAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
