/*
 * Builds YLShopDetailCardViewModel instances from a provider of the shop design settings use case.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;

public final class YLShopDetailCardViewModel_Factory implements Factory {
    public final Provider shopDesignSettingsUseCaseProvider;

    public YLShopDetailCardViewModel_Factory(Provider shopDesignSettingsUseCaseProvider) {
        this.shopDesignSettingsUseCaseProvider = shopDesignSettingsUseCaseProvider;
    }

    @Override
    public YLShopDetailCardViewModel get() {
        // Every get creates a new view model and pulls the use case from the provider each time.
        return newInstance((ShopDesignSettingsUseCase) shopDesignSettingsUseCaseProvider.get());
    }

    public static YLShopDetailCardViewModel_Factory create(Provider shopDesignSettingsUseCaseProvider) {
        return new YLShopDetailCardViewModel_Factory(shopDesignSettingsUseCaseProvider);
    }

    /**
     * Lets a caller that already holds the use case build the view model without a provider.
     */
    public static YLShopDetailCardViewModel newInstance(ShopDesignSettingsUseCase shopDesignSettingsUseCase) {
        return new YLShopDetailCardViewModel(shopDesignSettingsUseCase);
    }
}
