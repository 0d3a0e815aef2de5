/*
 * Builds YLShopViewModel instances by combining three provided dependencies with an id given at
 * creation time. The id therefore comes from the caller rather than from a provider.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

/**
 * Does not implement Factory, since its get method needs the extra id argument.
 */
public final class YLShopViewModel_Factory {
    public final Provider applicationProvider;
    public final Provider favoriteUseCaseProvider;
    public final Provider shopUseCaseProvider;

    /**
     * The argument order is application, shop use case, then favorite use case, and create must
     * match it. The fields are declared in a different order.
     */
    public YLShopViewModel_Factory(
            Provider applicationProvider,
            Provider shopUseCaseProvider,
            Provider favoriteUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.shopUseCaseProvider = shopUseCaseProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    }

    /**
     * The pageId given here becomes the view model's shopId argument, and each call yields a new
     * view model.
     */
    public YLShopViewModel get(String pageId) {
        return newInstance((Application) applicationProvider.get(), (YLShopUseCase) shopUseCaseProvider.get(), (FavoriteUseCase) favoriteUseCaseProvider.get(), pageId);
    }

    public static YLShopViewModel_Factory create(
            Provider applicationProvider,
            Provider shopUseCaseProvider,
            Provider favoriteUseCaseProvider) {
        return new YLShopViewModel_Factory(applicationProvider, shopUseCaseProvider, favoriteUseCaseProvider);
    }

    public static YLShopViewModel newInstance(Application application, YLShopUseCase useCase, FavoriteUseCase favoriteUseCase, String shopId) {
        return new YLShopViewModel(application, useCase, favoriteUseCase, shopId);
    }
}
