/*
 * Supplies the notification view model's key string as a provider. get and the static provide both
 * read the key from KeyModule and check that it is not null. create always returns the single
 * shared instance from InstanceHolder.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLNotificationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Lazily created shared instance of this factory.
  public static final class InstanceHolder {
    public static final YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
