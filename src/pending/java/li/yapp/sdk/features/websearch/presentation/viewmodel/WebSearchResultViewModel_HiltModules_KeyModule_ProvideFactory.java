/*
 * Exposes the WebSearchResultViewModel key flag to Dagger. get() and provide() both return
 * KeyModule.provide(), which is always true, and create() hands back
 * WebSearchResultModule.INSTANCE.
 */
package li.yapp.sdk.features.websearch.presentation.viewmodel;

import dagger.internal.Factory;

import websearch.WebSearchResultModule;

public final class WebSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return WebSearchResultModule.INSTANCE;
  }

  public static boolean provide() {
    return WebSearchResultViewModel_HiltModules.KeyModule.provide();
  }
}
