/*
 * Exposes the boolean from YLARCoreAugmentedImageViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory. get boxes the primitive into a Boolean, and create hands out one shared
 * instance, since the factory holds no state.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLARCoreAugmentedImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLARCoreAugmentedImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLARCoreAugmentedImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first loads this holder, and JVM class initialization
   * yields one instance even if first calls run concurrently.
   */
  private static final class InstanceHolder {
    static final YLARCoreAugmentedImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLARCoreAugmentedImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
