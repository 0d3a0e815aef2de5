/*
 * A Dagger Provider whose get behaviour is chosen by an integer id fixed at construction. The
 * untyped source object it holds is interpreted according to that id.
 */
package app.di;

import di.ApplicationComponent;
import dagger.internal.Provider;

import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

@SuppressWarnings("unchecked")
public final class ProviderProxy implements Provider {

    public final int id;
    /**
     * The no-argument constructor leaves this null. Because it is public and not final, it can be
     * assigned after construction.
     */
    public Object source;

    public ProviderProxy(Object source, int id) {
        this.id = id;
        this.source = source;
    }

    public ProviderProxy() {
        this.id = 1;
    }

    @Override
    public final Object get() {
        // Id 0 treats source as an ApplicationComponent and builds a new shop detail card view
        // model on each call. Id 1, the default from the no-argument constructor, delegates to
        // source as a provider and throws IllegalStateException while source is still null. Any
        // other id delegates without that check.
        switch (id) {
            case 0:
                return new YLShopDetailCardViewModel((ShopDesignSettingsUseCase) ((ApplicationComponent) source).shopDesignSettingsUseCase.get());
            case 1:
                javax.inject.Provider<Object> factoryProvider = (Provider<Object>) source;
                if (factoryProvider == null) {
                    throw new IllegalStateException();
                }
                return factoryProvider.get();
            default:
                return ((javax.inject.Provider<Object>) source).get();
        }
    }
}
