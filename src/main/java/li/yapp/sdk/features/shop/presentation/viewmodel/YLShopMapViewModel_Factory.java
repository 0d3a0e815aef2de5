/*
 * Builds YLShopMapViewModel instances from providers of the map use case, the design settings use
 * case and a LocationManager.Factory.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase;

public final class YLShopMapViewModel_Factory implements Factory {
    public final Provider locationManagerFactoryProvider;
    public final Provider shopDesignSettingsUseCaseProvider;
    public final Provider shopMapUseCaseProvider;

    /**
     * The argument order is map use case, design settings, then location manager factory. create,
     * get and newInstance all follow this order, even though the fields are declared in a
     * different order.
     */
    public YLShopMapViewModel_Factory(Provider shopMapUseCaseProvider, Provider shopDesignSettingsUseCaseProvider, Provider locationManagerFactoryProvider) {
        this.shopMapUseCaseProvider = shopMapUseCaseProvider;
        this.shopDesignSettingsUseCaseProvider = shopDesignSettingsUseCaseProvider;
        this.locationManagerFactoryProvider = locationManagerFactoryProvider;
    }

    @Override
    public YLShopMapViewModel get() {
        // Each get pulls all three values from their providers and returns a new view model. A
        // provider that yields the wrong type fails its cast here.
        return newInstance((YLShopMapUseCase) shopMapUseCaseProvider.get(), (ShopDesignSettingsUseCase) shopDesignSettingsUseCaseProvider.get(), (LocationManager.Factory) locationManagerFactoryProvider.get());
    }

    public static YLShopMapViewModel_Factory create(Provider shopMapUseCaseProvider, Provider shopDesignSettingsUseCaseProvider, Provider locationManagerFactoryProvider) {
        return new YLShopMapViewModel_Factory(shopMapUseCaseProvider, shopDesignSettingsUseCaseProvider, locationManagerFactoryProvider);
    }

    /**
     * Lets a caller that already holds all three dependencies build the view model directly.
     */
    public static YLShopMapViewModel newInstance(YLShopMapUseCase shopMapUseCase, ShopDesignSettingsUseCase shopDesignSettingsUseCase, LocationManager.Factory locationManagerFactory) {
        return new YLShopMapViewModel(shopMapUseCase, shopDesignSettingsUseCase, locationManagerFactory);
    }
}
