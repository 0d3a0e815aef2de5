/*
 * Serves the boolean from KeyModule.provide as a Factory, so every get returns true. create hands
 * back one shared instance rather than building a new factory each time.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLNotificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use of create, so the single instance is built
     * then, with thread safety from class initialization.
     */
    static final YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
