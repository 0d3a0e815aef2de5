package li.yapp.sdk.features.shop.presentation.viewmodel;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase;

/**
 * Builds the shop list view model. Note that the argument order is the list use case first, then
 * design settings.
 */
public final class YLShopListViewModel_Factory implements c_2 {
    public final a_2 shopDesignSettingsUseCaseProvider;
    public final a_2 shopListUseCaseProvider;

    public YLShopListViewModel_Factory(a_2 shopListUseCaseProvider, a_2 shopDesignSettingsUseCaseProvider) {
        this.shopListUseCaseProvider = shopListUseCaseProvider;
        this.shopDesignSettingsUseCaseProvider = shopDesignSettingsUseCaseProvider;
    }

    @Override
    public YLShopListViewModel get() {
        return newInstance((YLShopListUseCase) shopListUseCaseProvider.get(), (ShopDesignSettingsUseCase) shopDesignSettingsUseCaseProvider.get());
    }

    public static YLShopListViewModel_Factory create(a_2 shopListUseCaseProvider, a_2 shopDesignSettingsUseCaseProvider) {
        return new YLShopListViewModel_Factory(shopListUseCaseProvider, shopDesignSettingsUseCaseProvider);
    }

    public static YLShopListViewModel newInstance(YLShopListUseCase shopListUseCase, ShopDesignSettingsUseCase shopDesignSettingsUseCase) {
        return new YLShopListViewModel(shopListUseCase, shopDesignSettingsUseCase);
    }
}
