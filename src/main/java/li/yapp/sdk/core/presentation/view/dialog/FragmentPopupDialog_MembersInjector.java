/*
 * Fills the two injectable fields of a FragmentPopupDialog from the two Providers given at
 * construction. injectMembers asks each Provider for a value and passes it to a static setter that
 * writes the dialog's field directly. The setters can also be called on their own to set one
 * field.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.routing.FeatureScreenFactory;

public final class FragmentPopupDialog_MembersInjector implements MembersInjector {
    public final Provider featureScreenFactoryProvider;
    public final Provider routerProvider;

    public FragmentPopupDialog_MembersInjector(Provider provider, Provider provider2) {
        this.featureScreenFactoryProvider = provider;
        this.routerProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new FragmentPopupDialog_MembersInjector(provider, provider2);
    }

    public static void injectFeatureScreenFactory(FragmentPopupDialog fragmentPopupDialog, FeatureScreenFactory featureScreenFactory) {
        fragmentPopupDialog.featureScreenFactory = featureScreenFactory;
    }

    public static void injectRouter(FragmentPopupDialog fragmentPopupDialog, Router router) {
        fragmentPopupDialog.router = router;
    }

    @Override
    public void injectMembers(Object o) {
        injectMembers((FragmentPopupDialog) o);
    }

    public void injectMembers(FragmentPopupDialog fragmentPopupDialog) {
        // Each call fetches new values from both Providers and casts them, so a Provider that
        // yields the wrong type fails here with ClassCastException; the feature screen factory is
        // always written before the router.
        injectFeatureScreenFactory(fragmentPopupDialog, (FeatureScreenFactory) this.featureScreenFactoryProvider.get());
        injectRouter(fragmentPopupDialog, (Router) this.routerProvider.get());
    }
}
