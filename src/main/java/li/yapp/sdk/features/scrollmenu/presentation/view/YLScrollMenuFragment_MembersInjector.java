/*
 * Fills the scroll-menu fragment's injected fields from providers. The Gson instance goes through
 * the base fragment's injector, and the FeatureScreenFactory is assigned here. The providers are
 * kept for the injector's lifetime and are asked for a value on every injectMembers call.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.routing.FeatureScreenFactory;

public final class YLScrollMenuFragment_MembersInjector implements MembersInjector<YLScrollMenuFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<FeatureScreenFactory> featureScreenFactoryProvider;

  public YLScrollMenuFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.featureScreenFactoryProvider = featureScreenFactoryProvider;
  }

  public static MembersInjector<YLScrollMenuFragment> create(
      Provider<Gson> gsonProvider,
      Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
    return new YLScrollMenuFragment_MembersInjector(gsonProvider, featureScreenFactoryProvider);
  }

  @Override
  public void injectMembers(YLScrollMenuFragment instance) {
    // The base-class field is set first, then this fragment's own field, and each call asks both
    // providers again.
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectFeatureScreenFactory(instance, featureScreenFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be reachable from this package.
   */
  public static void injectFeatureScreenFactory(YLScrollMenuFragment instance,
      FeatureScreenFactory featureScreenFactory) {
    instance.featureScreenFactory = featureScreenFactory;
  }
}
