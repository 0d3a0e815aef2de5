/*
 * Turns a YLService provider into ReviewRemoteDataSource objects, reading the service from the
 * provider at the moment get is called and constructing a new data source each time.
 */
package li.yapp.sdk.core.data.api;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class ReviewRemoteDataSource_Factory implements Provider<ReviewRemoteDataSource> {
    public final Provider<YLService> serviceProvider;

    @Override
    public ReviewRemoteDataSource get() {
        return newInstance(this.serviceProvider.get());
    }

    public ReviewRemoteDataSource_Factory(Provider<YLService> provider) {
        this.serviceProvider = provider;
    }

    public static ReviewRemoteDataSource_Factory create(Provider<YLService> provider) {
        return new ReviewRemoteDataSource_Factory(provider);
    }

    /**
     * Direct construction path for callers that already hold a service.
     */
    public static ReviewRemoteDataSource newInstance(YLService yLService) {
        return new ReviewRemoteDataSource(yLService);
    }
}
