package li.yapp.sdk.features.shop.presentation.viewmodel;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;

/**
 * Builds the detail card view model from a provider of the design settings use case.
 */
public final class YLShopDetailCardViewModel_Factory implements c_2 {
    public final a_2 shopDesignSettingsUseCaseProvider;

    public YLShopDetailCardViewModel_Factory(a_2 shopDesignSettingsUseCaseProvider) {
        this.shopDesignSettingsUseCaseProvider = shopDesignSettingsUseCaseProvider;
    }

    @Override
    public YLShopDetailCardViewModel get() {
        return newInstance((ShopDesignSettingsUseCase) shopDesignSettingsUseCaseProvider.get());
    }

    public static YLShopDetailCardViewModel_Factory create(a_2 shopDesignSettingsUseCaseProvider) {
        return new YLShopDetailCardViewModel_Factory(shopDesignSettingsUseCaseProvider);
    }

    public static YLShopDetailCardViewModel newInstance(ShopDesignSettingsUseCase shopDesignSettingsUseCase) {
        return new YLShopDetailCardViewModel(shopDesignSettingsUseCase);
    }
}
