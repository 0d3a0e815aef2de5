/*
 * Builds PointCard1RemoteDataSource instances for Dagger. Each get call asks the stored provider
 * for a YLService and hands it to newInstance, which calls the constructor, so every get yields a
 * new data source.
 */
package li.yapp.sdk.features.point1.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class PointCard1RemoteDataSource_Factory implements Factory {
    public final Provider ylServiceProvider;

    public PointCard1RemoteDataSource_Factory(Provider ylServiceProvider) {
        this.ylServiceProvider = ylServiceProvider;
    }

    public static PointCard1RemoteDataSource_Factory create(Provider ylServiceProvider) {
        return new PointCard1RemoteDataSource_Factory(ylServiceProvider);
    }

    public static PointCard1RemoteDataSource newInstance(YLService yLService) {
        return new PointCard1RemoteDataSource(yLService);
    }

    public PointCard1RemoteDataSource get() {
        // The provider is a raw type, so the cast is the only type check and fails at runtime if
        // the provider yields something other than a YLService.
        return newInstance((YLService) this.ylServiceProvider.get());
    }
}
