/*
 * Injects YLShopDetailCard views with a shop detail card view model and WOVN support. The
 * constructor wraps a ProviderProxy with id 0 in DoubleCheck. The first injection therefore builds
 * the view model from the component's shop design settings use case, and every later injection
 * through this injector reuses that same instance.
 */
package app.di;

import di.ApplicationComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard_MembersInjector;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;
import li.yapp.sdk.support.WovnSupport;

public final class ShopDetailCardInjector implements GeneratedComponent,
        YLShopDetailCard_GeneratedInjector {
    public final ApplicationComponent component;

    public ShopDetailCardInjector(
            ApplicationComponent component,
            ViewModelModule module,
            ProviderModule providerModule) {
        this.component = component;
        viewModelProvider = DoubleCheck.provider(new ProviderProxy(component, 0));
    }

    public final Provider viewModelProvider;

    @Override
    public final void injectYLShopDetailCard(YLShopDetailCard ylShopDetailCard) {
        injectYLShopDetailCard2(ylShopDetailCard);
    }

    /**
     * Sets the view model before WOVN support. The view model comes from the cached provider, and
     * WOVN support from the component's wovnSupport field.
     */
    private YLShopDetailCard injectYLShopDetailCard2(YLShopDetailCard instance) {
        YLShopDetailCard_MembersInjector.injectViewModel(instance, ((YLShopDetailCardViewModel) viewModelProvider.get()));
        YLShopDetailCard_MembersInjector.injectWovnSupport(instance, (WovnSupport) component.wovnSupport.get());
        return instance;
    }
}
