/*
 * Adapts HealthCareViewModel_Factory to the HealthCareViewModel.Factory interface, so callers pass
 * only hcDataJson while the delegate supplies the remaining injected arguments. Both static
 * methods wrap a new adapter in an InstanceFactory, so the returned provider hands back that same
 * adapter object on every get.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

/**
 * 渡す必要のない引数をdaggerに追加でDIさせるためのクラス.
 */
public final class HealthCareViewModel_Factory_Impl implements HealthCareViewModel.Factory {
    public final HealthCareViewModel_Factory delegate;

    public HealthCareViewModel_Factory_Impl(HealthCareViewModel_Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public HealthCareViewModel create(String hcDataJson) {
        return delegate.get(hcDataJson);
    }

    public static Provider<HealthCareViewModel.Factory> create(HealthCareViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new HealthCareViewModel_Factory_Impl(delegateFactory));
    }

    public static Factory<HealthCareViewModel.Factory> createFactoryProvider(HealthCareViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new HealthCareViewModel_Factory_Impl(delegateFactory));
    }
}
