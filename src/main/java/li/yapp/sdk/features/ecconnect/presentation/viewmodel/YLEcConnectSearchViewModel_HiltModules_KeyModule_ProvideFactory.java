/*
 * Exposes the search view model key as a Provider<String>. get and the static provide both read
 * KeyModule.provide and reject null through Preconditions.checkNotNull. create hands out one
 * shared instance from InstanceHolder.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLEcConnectSearchViewModel_HiltModules.KeyModule.provide();
    // Throws rather than passing on a null key.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * Java initializes this nested class only on first access, so INSTANCE is created lazily and
   * only once.
   */
  public static final class InstanceHolder {
    public static final YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
