/*
 * Fills the three injected fields of WebSearchResultFragment: featureScreenFactory, router and
 * webSearchInputScreenLauncher. injectMembers resolves each provider in that order on every call
 * and assigns each value through a matching static setter. Each setter can also be called alone to
 * set a single field. create and the constructor only store the providers, so nothing is resolved
 * until injection runs.
 */
package li.yapp.sdk.features.websearch.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.websearch.presentation.WebSearchInputScreenLauncher;
import li.yapp.sdk.routing.FeatureScreenFactory;

public final class WebSearchResultFragment_MembersInjector implements MembersInjector {
  /**
   * Supplies the FeatureScreenFactory that is written to the fragment first.
   */
  public final Provider featureScreenFactoryProvider;

  public final Provider routerProvider;

  public final Provider webSearchInputScreenLauncherProvider;

  public WebSearchResultFragment_MembersInjector(
      Provider featureScreenFactoryProvider, Provider routerProvider,
      Provider webSearchInputScreenLauncherProvider) {
    this.featureScreenFactoryProvider = featureScreenFactoryProvider;
    this.routerProvider = routerProvider;
    this.webSearchInputScreenLauncherProvider = webSearchInputScreenLauncherProvider;
  }

  public static MembersInjector create(
      Provider featureScreenFactoryProvider, Provider routerProvider,
      Provider webSearchInputScreenLauncherProvider) {
    return new WebSearchResultFragment_MembersInjector(featureScreenFactoryProvider, routerProvider, webSearchInputScreenLauncherProvider);
  }

  /**
   * Entry point for the untyped MembersInjector interface; the cast throws for any object that is
   * not a WebSearchResultFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((WebSearchResultFragment) instance);
  }

  /**
   * Fields are set one at a time, so if a provider throws, the fields before it are already
   * assigned and the rest stay unset.
   */
  public void injectMembers(WebSearchResultFragment instance) {
    injectFeatureScreenFactory(instance, (FeatureScreenFactory) featureScreenFactoryProvider.get());
    injectRouter(instance, (Router) routerProvider.get());
    // Each injection resolves the launcher provider afresh, so whether fragments share a launcher
    // depends on how that provider is scoped.
    injectWebSearchInputScreenLauncher(instance, (WebSearchInputScreenLauncher) webSearchInputScreenLauncherProvider.get());
  }

  public static void injectFeatureScreenFactory(WebSearchResultFragment instance,
      FeatureScreenFactory featureScreenFactory) {
    // The setters write the fields directly, so these fields must be visible from this package.
    instance.featureScreenFactory = featureScreenFactory;
  }

  public static void injectRouter(WebSearchResultFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectWebSearchInputScreenLauncher(WebSearchResultFragment instance,
      WebSearchInputScreenLauncher webSearchInputScreenLauncher) {
    instance.webSearchInputScreenLauncher = webSearchInputScreenLauncher;
  }
}
