/*
 * Fills a shop detail card's view model field and WovnSupport field from two providers, setting
 * the view model first.
 */
package li.yapp.sdk.features.shop.presentation.view.customview;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;
import li.yapp.sdk.support.WovnSupport;

public final class YLShopDetailCard_MembersInjector implements MembersInjector {
    public final Provider viewModelProvider;
    public final Provider wovnSupportProvider;

    public YLShopDetailCard_MembersInjector(Provider viewModelProvider, Provider wovnSupportProvider) {
        this.viewModelProvider = viewModelProvider;
        this.wovnSupportProvider = wovnSupportProvider;
    }

    public static MembersInjector create(Provider viewModelProvider, Provider wovnSupportProvider) {
        return new YLShopDetailCard_MembersInjector(viewModelProvider, wovnSupportProvider);
    }

    /**
     * Casts to YLShopDetailCard, so any other object throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((YLShopDetailCard) instance);
    }

    public void injectMembers(YLShopDetailCard instance) {
        // Each call asks both providers again, so whether repeated injections share instances
        // depends on the providers.
        injectViewModel(instance, (YLShopDetailCardViewModel) viewModelProvider.get());
        injectWovnSupport(instance, (WovnSupport) wovnSupportProvider.get());
    }

    /**
     * The static setters write the fields directly, so those fields must stay visible to this
     * package. They also let a caller set one field alone.
     */
    public static void injectViewModel(YLShopDetailCard instance, YLShopDetailCardViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectWovnSupport(YLShopDetailCard instance, WovnSupport wovnSupport) {
        instance.wovnSupport = wovnSupport;
    }
}
