/*
 * Adapts YLShopViewModel_Factory to the view model's assisted factory interface by forwarding each
 * page id to the factory's get.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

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
     * Each call to either static method builds a new adapter and wraps it in an InstanceFactory,
     * whose get returns that same adapter every time.
     */
    public static Provider create(YLShopViewModel_Factory factory) {
        YLShopViewModel_ViewModelAssistedFactory_Impl instance = new YLShopViewModel_ViewModelAssistedFactory_Impl(factory);
        return InstanceFactory.create(instance);
    }

    public static Factory createFactoryProvider(YLShopViewModel_Factory factory) {
        YLShopViewModel_ViewModelAssistedFactory_Impl instance = new YLShopViewModel_ViewModelAssistedFactory_Impl(factory);
        return InstanceFactory.create(instance);
    }
}
