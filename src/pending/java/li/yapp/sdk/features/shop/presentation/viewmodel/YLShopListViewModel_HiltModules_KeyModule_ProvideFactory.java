package li.yapp.sdk.features.shop.presentation.viewmodel;

import holders.ShopListKeyModuleFactoryHolder;

import la.c_2;

/**
 * Exposes the key module's flag as a provider.
 */
public final class YLShopListViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Returns the shared holder instance instead of allocating a new one.
     */
    public static YLShopListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ShopListKeyModuleFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLShopListViewModel_HiltModules.KeyModule.provide();
    }
}
