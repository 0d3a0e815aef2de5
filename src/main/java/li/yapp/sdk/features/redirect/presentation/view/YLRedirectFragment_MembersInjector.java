/*
 * Fills YLRedirectFragment's injected field. injectMembers takes a FeatureScreenFactory from the
 * provider on each call and passes it to the static injectFeatureScreenFactory, which writes it
 * straight into the fragment.
 */
package li.yapp.sdk.features.redirect.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.routing.FeatureScreenFactory;

public final class YLRedirectFragment_MembersInjector implements MembersInjector<YLRedirectFragment> {
  public final Provider<FeatureScreenFactory> featureScreenFactoryProvider;

  public YLRedirectFragment_MembersInjector(
      Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
    this.featureScreenFactoryProvider = featureScreenFactoryProvider;
  }

  public static MembersInjector<YLRedirectFragment> create(
      Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
    return new YLRedirectFragment_MembersInjector(featureScreenFactoryProvider);
  }

  @Override
  public void injectMembers(YLRedirectFragment instance) {
    injectFeatureScreenFactory(instance, featureScreenFactoryProvider.get());
  }

  public static void injectFeatureScreenFactory(YLRedirectFragment instance,
      FeatureScreenFactory featureScreenFactory) {
    // This is a direct field write, so featureScreenFactory cannot be private in
    // YLRedirectFragment. Calling it again overwrites the earlier value.
    instance.featureScreenFactory = featureScreenFactory;
  }
}
