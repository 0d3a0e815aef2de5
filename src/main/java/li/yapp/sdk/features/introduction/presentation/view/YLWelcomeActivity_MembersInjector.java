/*
 * Sets the featureScreenFactory field of a YLWelcomeActivity from a provider. injectMembers
 * fetches one FeatureScreenFactory per call and passes it to injectFeatureScreenFactory, which
 * writes the field directly.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.routing.FeatureScreenFactory;

public final class YLWelcomeActivity_MembersInjector implements MembersInjector<YLWelcomeActivity> {
    public final Provider<FeatureScreenFactory> featureScreenFactoryProvider;

    public YLWelcomeActivity_MembersInjector(Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
        this.featureScreenFactoryProvider = featureScreenFactoryProvider;
    }

    public static MembersInjector<YLWelcomeActivity> create(Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
        return new YLWelcomeActivity_MembersInjector(featureScreenFactoryProvider);
    }

    /**
     * Static so that other callers can set the field with a chosen value without a provider. The
     * field must be accessible from this package.
     */
    public static void injectFeatureScreenFactory(YLWelcomeActivity instance,
                                                  FeatureScreenFactory featureScreenFactory) {
        instance.featureScreenFactory = featureScreenFactory;
    }

    @Override
    public void injectMembers(YLWelcomeActivity instance) {
        injectFeatureScreenFactory(instance, featureScreenFactoryProvider.get());
    }
}
