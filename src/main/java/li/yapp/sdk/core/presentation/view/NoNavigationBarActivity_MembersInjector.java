/*
 * Fills a NoNavigationBarActivity's featureScreenFactory and gson fields from two providers. The
 * constructor, or create, keeps the providers. Each injectMembers call then asks both providers
 * for a value and writes each value through its static setter. The setters only assign, so they
 * can also place a chosen value directly.
 */
package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.routing.FeatureScreenFactory;

public final class NoNavigationBarActivity_MembersInjector implements dagger.MembersInjector {
    public final javax.inject.Provider gsonProvider;
    public final javax.inject.Provider featureScreenFactoryProvider;

    /**
     * Parameters go factory first, then gson. Both are plain Provider, so swapping them at a call
     * site still compiles. It then fails with ClassCastException at the casts in injectMembers.
     */
    public NoNavigationBarActivity_MembersInjector(javax.inject.Provider featureScreenFactoryProvider, javax.inject.Provider gsonProvider) {
        this.featureScreenFactoryProvider = featureScreenFactoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static dagger.MembersInjector create(javax.inject.Provider featureScreenFactoryProvider, javax.inject.Provider gsonProvider) {
        return new NoNavigationBarActivity_MembersInjector(featureScreenFactoryProvider, gsonProvider);
    }

    public void injectMembers(Object instance) {
        injectMembers((NoNavigationBarActivity) instance);
    }

    /**
     * The factory is written before gson. If the gson provider throws, the factory field is
     * already set.
     */
    public void injectMembers(NoNavigationBarActivity noNavigationBarActivity) {
        injectFeatureScreenFactory(noNavigationBarActivity, (FeatureScreenFactory) this.featureScreenFactoryProvider.get());
        injectGson(noNavigationBarActivity, (com.google.gson.Gson) this.gsonProvider.get());
    }

    public static void injectFeatureScreenFactory(NoNavigationBarActivity noNavigationBarActivity, FeatureScreenFactory featureScreenFactory) {
        noNavigationBarActivity.featureScreenFactory = featureScreenFactory;
    }

    public static void injectGson(NoNavigationBarActivity noNavigationBarActivity, com.google.gson.Gson gson) {
        noNavigationBarActivity.gson = gson;
    }
}
