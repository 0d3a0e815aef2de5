package li.yapp.sdk.features.point1.data;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.data.api.service.YLService;

/**
 * Builds a data source from whatever service the provider yields on each get() call.
 */
public final class PointCard1RemoteDataSource_Factory implements c_2 {
    public final a_2 ylServiceProvider;

    public PointCard1RemoteDataSource_Factory(a_2 provider) {
        this.ylServiceProvider = provider;
    }

    public static PointCard1RemoteDataSource_Factory create(a_2 provider) {
        return new PointCard1RemoteDataSource_Factory(provider);
    }

    public static PointCard1RemoteDataSource newInstance(YLService yLService) {
        return new PointCard1RemoteDataSource(yLService);
    }

    /**
     * Asks the provider anew on every call, so sharing depends on how that provider is scoped.
     */
    public PointCard1RemoteDataSource get() {
        return newInstance((YLService) this.ylServiceProvider.get());
    }
}
