/*
 * Adapts CustomDetailViewModel_Factory to the CustomDetailViewModel.Factory interface. create(str)
 * passes straight to the delegate's get(str), so each call yields a new view model. The two static
 * methods wrap a new adapter in InstanceFactory, which hands back that same adapter on every
 * lookup.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

public final class CustomDetailViewModel_Factory_Impl implements CustomDetailViewModel.Factory {
    public final CustomDetailViewModel_Factory delegateFactory;

    public CustomDetailViewModel_Factory_Impl(CustomDetailViewModel_Factory customDetailViewModel_Factory) {
        this.delegateFactory = customDetailViewModel_Factory;
    }

    @Override
    public CustomDetailViewModel create(String str) {
        return this.delegateFactory.get(str);
    }

    public static Provider create(
            CustomDetailViewModel_Factory customDetailViewModel_Factory) {
        return InstanceFactory.create(new CustomDetailViewModel_Factory_Impl(customDetailViewModel_Factory));
    }

    /**
     * Same body as create, but typed as Factory instead of Provider.
     */
    public static Factory createFactoryProvider(
            CustomDetailViewModel_Factory customDetailViewModel_Factory) {
        return InstanceFactory.create(new CustomDetailViewModel_Factory_Impl(customDetailViewModel_Factory));
    }
}
