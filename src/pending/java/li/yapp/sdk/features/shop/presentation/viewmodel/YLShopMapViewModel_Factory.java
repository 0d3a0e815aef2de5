package li.yapp.sdk.features.shop.presentation.viewmodel;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase;

/**
 * Builds the map view model. Its three providers must be passed in the order map use case, design
 * settings, location manager factory.
 */
public final class YLShopMapViewModel_Factory implements c_2 {
    public final a_2 locationManagerFactoryProvider;
    public final a_2 shopDesignSettingsUseCaseProvider;
    public final a_2 shopMapUseCaseProvider;

    public YLShopMapViewModel_Factory(a_2 shopMapUseCaseProvider, a_2 shopDesignSettingsUseCaseProvider, a_2 locationManagerFactoryProvider) {
        this.shopMapUseCaseProvider = shopMapUseCaseProvider;
        this.shopDesignSettingsUseCaseProvider = shopDesignSettingsUseCaseProvider;
        this.locationManagerFactoryProvider = locationManagerFactoryProvider;
    }

    @Override
    public YLShopMapViewModel get() {
        return newInstance((YLShopMapUseCase) shopMapUseCaseProvider.get(), (ShopDesignSettingsUseCase) shopDesignSettingsUseCaseProvider.get(), (LocationManager.Factory) locationManagerFactoryProvider.get());
    }

    public static YLShopMapViewModel_Factory create(a_2 shopMapUseCaseProvider, a_2 shopDesignSettingsUseCaseProvider, a_2 locationManagerFactoryProvider) {
        return new YLShopMapViewModel_Factory(shopMapUseCaseProvider, shopDesignSettingsUseCaseProvider, locationManagerFactoryProvider);
    }

    public static YLShopMapViewModel newInstance(YLShopMapUseCase shopMapUseCase, ShopDesignSettingsUseCase shopDesignSettingsUseCase, LocationManager.Factory locationManagerFactory) {
        return new YLShopMapViewModel(shopMapUseCase, shopDesignSettingsUseCase, locationManagerFactory);
    }
}
