package li.yapp.sdk.features.healthcare.presentation.view;

import Ga.a_2;

import ba.b_2;

import li.yapp.sdk.core.presentation.Router;

/**
 * Sets the router field on an already built HealthConnectFragment; it never creates the fragment
 * itself.
 */
public final class HealthConnectFragment_MembersInjector implements b_2<HealthConnectFragment> {
    public final a_2<Router> routerProvider;

    public HealthConnectFragment_MembersInjector(a_2<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static b_2<HealthConnectFragment> create(a_2<Router> routerProvider){
        return new HealthConnectFragment_MembersInjector(routerProvider);
    }

    /**
     * Writes the field directly, so the field must stay visible to this package.
     */
    public static void injectRouter(HealthConnectFragment fragment, Router router){
        fragment.router = router;
    }

    @Override
    public void injectMembers(HealthConnectFragment instance) {
        injectRouter(instance, routerProvider.get());
    }
}
