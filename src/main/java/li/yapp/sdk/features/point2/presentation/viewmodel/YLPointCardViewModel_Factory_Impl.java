/*
 * Adapts YLPointCardViewModel_Factory to the YLPointCardViewModel.Factory interface, passing
 * create's three arguments through to the delegate's get unchanged. The two static methods wrap
 * one new adapter in an InstanceFactory, which returns that same adapter on every get().
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class YLPointCardViewModel_Factory_Impl implements YLPointCardViewModel.Factory {
    public final YLPointCardViewModel_Factory delegateFactory;

    public YLPointCardViewModel_Factory_Impl(YLPointCardViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public YLPointCardViewModel create(String cardId, boolean isRestricted,
            boolean isSkipAuthentication) {
        return delegateFactory.get(cardId, isRestricted, isSkipAuthentication);
    }

    public static Provider<YLPointCardViewModel.Factory> create(
            YLPointCardViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new YLPointCardViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Same result as the Provider-typed create above; only the declared return type differs.
     */
    public static Factory<YLPointCardViewModel.Factory> createFactoryProvider(
            YLPointCardViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new YLPointCardViewModel_Factory_Impl(delegateFactory));
    }
}
