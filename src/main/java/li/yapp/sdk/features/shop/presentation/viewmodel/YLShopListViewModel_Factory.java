/*
 * Builds YLShopListViewModel instances from providers of the shop list use case and the shop
 * design settings use case.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase;

public final class YLShopListViewModel_Factory implements Factory {
    public final Provider shopDesignSettingsUseCaseProvider;
    public final Provider shopListUseCaseProvider;

    /**
     * Takes the shop list provider first, even though its field is declared second. create and get
     * keep that same order.
     */
    public YLShopListViewModel_Factory(Provider shopListUseCaseProvider, Provider shopDesignSettingsUseCaseProvider) {
        this.shopListUseCaseProvider = shopListUseCaseProvider;
        this.shopDesignSettingsUseCaseProvider = shopDesignSettingsUseCaseProvider;
    }

    @Override
    public YLShopListViewModel get() {
        // Each call fetches both use cases again and returns a new view model. A cast here fails
        // if a provider yields the wrong type.
        return newInstance((YLShopListUseCase) shopListUseCaseProvider.get(), (ShopDesignSettingsUseCase) shopDesignSettingsUseCaseProvider.get());
    }

    public static YLShopListViewModel_Factory create(Provider shopListUseCaseProvider, Provider shopDesignSettingsUseCaseProvider) {
        return new YLShopListViewModel_Factory(shopListUseCaseProvider, shopDesignSettingsUseCaseProvider);
    }

    public static YLShopListViewModel newInstance(YLShopListUseCase shopListUseCase, ShopDesignSettingsUseCase shopDesignSettingsUseCase) {
        return new YLShopListViewModel(shopListUseCase, shopDesignSettingsUseCase);
    }
}
