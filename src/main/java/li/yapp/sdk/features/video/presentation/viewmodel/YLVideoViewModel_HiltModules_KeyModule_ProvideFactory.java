/*
 * Supplies the boolean from the key module's provide method as a Dagger Factory. The factory holds
 * no state, so one shared instance serves all callers. The nested holder class creates that
 * instance on the first call to create.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLVideoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final YLVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
