/*
 * Fills an AtomFeedTabFragment's injected fields from two providers held since construction:
 * injectMembers first sets the Gson field through YLBaseFragment's injector, then the
 * FeatureScreenFactory field through its own static setter.
 */
package li.yapp.sdk.core.presentation.view;

import com.google.gson.Gson;

import javax.inject.Provider;

import li.yapp.sdk.routing.FeatureScreenFactory;

import dagger.MembersInjector;

public final class AtomFeedTabFragment_MembersInjector implements MembersInjector<AtomFeedTabFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<FeatureScreenFactory> featureScreenFactoryProvider;

  public AtomFeedTabFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.featureScreenFactoryProvider = featureScreenFactoryProvider;
  }

  public static MembersInjector<AtomFeedTabFragment> create(Provider<Gson> gsonProvider,
      Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
    return new AtomFeedTabFragment_MembersInjector(gsonProvider, featureScreenFactoryProvider);
  }

  @Override
  public void injectMembers(AtomFeedTabFragment instance) {
    // Each provider is asked again on every injectMembers call, so whether two fragments share a
    // Gson or a factory depends on how those providers are bound.
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectFeatureScreenFactory(instance, featureScreenFactoryProvider.get());
  }

  public static void injectFeatureScreenFactory(AtomFeedTabFragment instance,
      FeatureScreenFactory featureScreenFactory) {
    instance.featureScreenFactory = featureScreenFactory;
  }
}
