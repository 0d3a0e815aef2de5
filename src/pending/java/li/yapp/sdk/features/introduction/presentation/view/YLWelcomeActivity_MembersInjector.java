package li.yapp.sdk.features.introduction.presentation.view;

import Ga.a_2;

import ba.b_2;

import li.yapp.sdk.routing.FeatureScreenFactory;

/**
 * Sets the feature screen factory on an existing YLWelcomeActivity; it never creates the activity.
 */
public final class YLWelcomeActivity_MembersInjector implements b_2<YLWelcomeActivity> {
    public final a_2<FeatureScreenFactory> featureScreenFactoryProvider;

    public YLWelcomeActivity_MembersInjector(a_2<FeatureScreenFactory> featureScreenFactoryProvider) {
        this.featureScreenFactoryProvider = featureScreenFactoryProvider;
    }

    public static b_2<YLWelcomeActivity> create(a_2<FeatureScreenFactory> featureScreenFactoryProvider) {
        return new YLWelcomeActivity_MembersInjector(featureScreenFactoryProvider);
    }

    public static void injectFeatureScreenFactory(YLWelcomeActivity instance,
                                                  FeatureScreenFactory featureScreenFactory) {
        instance.featureScreenFactory = featureScreenFactory;
    }

    @Override
    public void injectMembers(YLWelcomeActivity instance) {
        // Gets a new value from the provider for every activity it injects.
        injectFeatureScreenFactory(instance, featureScreenFactoryProvider.get());
    }
}
