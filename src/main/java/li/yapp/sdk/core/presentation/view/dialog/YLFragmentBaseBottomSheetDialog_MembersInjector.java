/*
 * Fills the router, featureScreenFactory and gson fields of a YLFragmentBaseBottomSheetDialog.
 * injectMembers pulls one value from each stored Provider and passes it to the matching static
 * setter. The static setters can also be called alone with values already at hand. Each provider's
 * get runs on every injectMembers call, so whether instances are shared depends on what that
 * provider returns.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.routing.FeatureScreenFactory;

public final class YLFragmentBaseBottomSheetDialog_MembersInjector implements MembersInjector<YLFragmentBaseBottomSheetDialog> {
    public final Provider<Router> routerProvider;
    public final Provider<FeatureScreenFactory> featureScreenFactoryProvider;
    public final Provider<Gson> gsonProvider;

    public YLFragmentBaseBottomSheetDialog_MembersInjector(Provider<Router> routerProvider, Provider<FeatureScreenFactory> featureScreenFactoryProvider, Provider<Gson> gsonProvider) {
        this.routerProvider = routerProvider;
        this.featureScreenFactoryProvider = featureScreenFactoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<YLFragmentBaseBottomSheetDialog> create(Provider<Router> routerProvider, Provider<FeatureScreenFactory> featureScreenFactoryProvider, Provider<Gson> gsonProvider) {
        return new YLFragmentBaseBottomSheetDialog_MembersInjector(routerProvider, featureScreenFactoryProvider, gsonProvider);
    }

    /**
     * Sets router, then featureScreenFactory, then gson. If a provider's get throws, the fields
     * before it are already set and the later ones keep their old values.
     */
    public void injectMembers(YLFragmentBaseBottomSheetDialog instance) {
        injectRouter(instance, routerProvider.get());
        injectFeatureScreenFactory(instance, featureScreenFactoryProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    public static void injectRouter(YLFragmentBaseBottomSheetDialog instance, Router router) {
        instance.router = router;
    }

    public static void injectFeatureScreenFactory(YLFragmentBaseBottomSheetDialog instance, FeatureScreenFactory featureScreenFactory) {
        instance.featureScreenFactory = featureScreenFactory;
    }

    public static void injectGson(YLFragmentBaseBottomSheetDialog instance, Gson gson) {
        instance.gson = gson;
    }
}
