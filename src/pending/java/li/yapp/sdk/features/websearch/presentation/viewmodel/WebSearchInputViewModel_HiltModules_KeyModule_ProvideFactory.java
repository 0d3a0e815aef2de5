/*
 * Exposes the WebSearchInputViewModel key flag to Dagger. get() and provide() both return
 * KeyModule.provide(), which is always true, and create() hands back
 * WebSearchInputModule.INSTANCE.
 */
package li.yapp.sdk.features.websearch.presentation.viewmodel;

import dagger.internal.Factory;

import websearch.WebSearchInputModule;

public final class WebSearchInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebSearchInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return WebSearchInputModule.INSTANCE;
  }

  public static boolean provide() {
    return WebSearchInputViewModel_HiltModules.KeyModule.provide();
  }
}
