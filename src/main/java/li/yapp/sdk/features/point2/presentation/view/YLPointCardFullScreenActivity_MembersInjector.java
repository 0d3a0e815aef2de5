/*
 * Sets the router and featureScreenFactory fields of YLPointCardFullScreenActivity from two
 * providers. injectMembers takes one value from each provider and stores it through the matching
 * static method. Those methods can also be called alone when a value is already at hand.
 */
package li.yapp.sdk.features.point2.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.routing.FeatureScreenFactory;

public final class YLPointCardFullScreenActivity_MembersInjector implements MembersInjector<YLPointCardFullScreenActivity> {
    public final Provider<Router> routerProvider;

    public final Provider<FeatureScreenFactory> featureScreenFactoryProvider;

    public YLPointCardFullScreenActivity_MembersInjector(Provider<Router> routerProvider,
            Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
        this.routerProvider = routerProvider;
        this.featureScreenFactoryProvider = featureScreenFactoryProvider;
    }

    public static MembersInjector<YLPointCardFullScreenActivity> create(
            Provider<Router> routerProvider, Provider<FeatureScreenFactory> featureScreenFactoryProvider) {
        return new YLPointCardFullScreenActivity_MembersInjector(routerProvider, featureScreenFactoryProvider);
    }

    @Override
    public void injectMembers(YLPointCardFullScreenActivity instance) {
        // Router is set before featureScreenFactory. Neither method reads the other field.
        injectRouter(instance, routerProvider.get());
        injectFeatureScreenFactory(instance, featureScreenFactoryProvider.get());
    }

    /**
     * Plain field write, so the target field must be reachable from this package.
     */
    public static void injectRouter(YLPointCardFullScreenActivity instance, Router router) {
        instance.router = router;
    }

    public static void injectFeatureScreenFactory(YLPointCardFullScreenActivity instance,
            FeatureScreenFactory featureScreenFactory) {
        instance.featureScreenFactory = featureScreenFactory;
    }
}
