/*
 * Assigns a Router to the router field of a YLCheckinDialog. injectMembers takes a new value from
 * the stored provider on each call and passes it to the static injectRouter, which callers that
 * already hold a Router can use directly.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.Router;

public final class YLCheckinDialog_MembersInjector implements MembersInjector<YLCheckinDialog> {
    public final Provider<Router> routerProvider;

    public YLCheckinDialog_MembersInjector(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<YLCheckinDialog> create(Provider<Router> routerProvider) {
        return new YLCheckinDialog_MembersInjector(routerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(YLCheckinDialog dialog) {
        injectRouter(dialog, this.routerProvider.get());
    }

    public static void injectRouter(YLCheckinDialog instance, Router router) {
        instance.router = router;
    }
}
