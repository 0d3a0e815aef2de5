package li.yapp.sdk.features.shop.presentation.viewmodel;

import Ga.a_2;

import la.b_2;
import la.c_2;

/**
 * Adapts the factory to the assisted interface so callers supply only the page id.
 */
public final class YLShopViewModel_ViewModelAssistedFactory_Impl implements YLShopViewModel.ViewModelAssistedFactory {
    public final YLShopViewModel_Factory factory;

    public YLShopViewModel_ViewModelAssistedFactory_Impl(YLShopViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public YLShopViewModel create(String pageId) {
        return factory.get(pageId);
    }

    /**
     * Both creators wrap a new adapter in the same holder type and differ only in their declared
     * return type.
     */
    public static a_2 create(YLShopViewModel_Factory factory) {
        YLShopViewModel_ViewModelAssistedFactory_Impl instance = new YLShopViewModel_ViewModelAssistedFactory_Impl(factory);
        return new b_2(instance);
    }

    public static c_2 createFactoryProvider(YLShopViewModel_Factory factory) {
        YLShopViewModel_ViewModelAssistedFactory_Impl instance = new YLShopViewModel_ViewModelAssistedFactory_Impl(factory);
        return new b_2(instance);
    }
}
