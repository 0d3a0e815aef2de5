package li.yapp.sdk.features.shop.presentation.viewmodel;

import holders.ShopMapKeyModuleFactoryHolder;

import la.c_2;

/**
 * Exposes the map key module's flag as a provider.
 */
public final class YLShopMapViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Returns the shared holder instance instead of allocating a new one.
     */
    public static YLShopMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ShopMapKeyModuleFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLShopMapViewModel_HiltModules.KeyModule.provide();
    }
}
