/*
 * Sets the router field of a HealthConnectFragment from a provider. injectMembers fetches one
 * Router per call and hands it to injectRouter, which assigns the field directly, so the field
 * must be visible in this package.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;

public final class HealthConnectFragment_MembersInjector implements MembersInjector<HealthConnectFragment> {
    public final Provider<Router> routerProvider;

    public HealthConnectFragment_MembersInjector(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<HealthConnectFragment> create(Provider<Router> routerProvider){
        return new HealthConnectFragment_MembersInjector(routerProvider);
    }

    public static void injectRouter(HealthConnectFragment fragment, Router router){
        fragment.router = router;
    }

    @Override
    public void injectMembers(HealthConnectFragment instance) {
        injectRouter(instance, routerProvider.get());
    }
}
