/*
 * Builds a YLBioRemoteDataSource around a YLService taken from a single Provider. get resolves the
 * provider on each call and constructs a new data source through newInstance.
 */
package li.yapp.sdk.features.telretor;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class YLBioRemoteDataSource_Factory implements Factory {
    public final Provider serviceProvider;

    public YLBioRemoteDataSource_Factory(Provider provider) {
        this.serviceProvider = provider;
    }

    public static YLBioRemoteDataSource_Factory create(Provider provider) {
        return new YLBioRemoteDataSource_Factory(provider);
    }

    public static YLBioRemoteDataSource newInstance(YLService yLService) {
        return new YLBioRemoteDataSource(yLService);
    }

    @Override
    public YLBioRemoteDataSource get() {
        // A new data source is created per call, and the cast fails if the provider does not yield
        // a YLService.
        return newInstance((YLService) this.serviceProvider.get());
    }
}
