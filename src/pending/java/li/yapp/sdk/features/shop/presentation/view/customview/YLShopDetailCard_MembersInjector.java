package li.yapp.sdk.features.shop.presentation.view.customview;

import ba.b_2;

import Ga.a_2;

import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;
import li.yapp.sdk.support.WovnSupport;

/**
 * Assigns the view model and WovnSupport fields of a card from their providers.
 */
public final class YLShopDetailCard_MembersInjector implements b_2 {
    public final a_2 viewModelProvider;
    public final a_2 wovnSupportProvider;

    public YLShopDetailCard_MembersInjector(a_2 viewModelProvider, a_2 wovnSupportProvider) {
        this.viewModelProvider = viewModelProvider;
        this.wovnSupportProvider = wovnSupportProvider;
    }

    public static b_2 create(a_2 viewModelProvider, a_2 wovnSupportProvider) {
        return new YLShopDetailCard_MembersInjector(viewModelProvider, wovnSupportProvider);
    }

    /**
     * Untyped entry point; a non-card instance fails with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((YLShopDetailCard) instance);
    }

    /**
     * Each call pulls a fresh value from each provider, in order: view model first, then
     * WovnSupport.
     */
    public void injectMembers(YLShopDetailCard instance) {
        injectViewModel(instance, (YLShopDetailCardViewModel) viewModelProvider.get());
        injectWovnSupport(instance, (WovnSupport) wovnSupportProvider.get());
    }

    public static void injectViewModel(YLShopDetailCard instance, YLShopDetailCardViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectWovnSupport(YLShopDetailCard instance, WovnSupport wovnSupport) {
        instance.wovnSupport = wovnSupport;
    }
}
