/*
 * Exposes the free-word search view model key as a Provider<String>. get and the static provide
 * both read KeyModule.provide and reject a null result through Preconditions.checkNotNull. create
 * returns one shared instance held in InstanceHolder, which Java initializes on first access.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call; the class has no state, so sharing it is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLEcConnectFreeWordSearchViewModel_HiltModules.KeyModule.provide();
    // Throws instead of returning null if the key method ever yields null.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
