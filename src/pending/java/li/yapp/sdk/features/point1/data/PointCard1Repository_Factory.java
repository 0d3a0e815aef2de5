package li.yapp.sdk.features.point1.data;

import Ga.a_2;

import la.c_2;

/**
 * Wraps a provider of the remote data source and builds a fresh repository per get().
 */
public final class PointCard1Repository_Factory implements c_2 {
    public final a_2 sourceProvider;

    public PointCard1Repository_Factory(a_2 provider) {
        this.sourceProvider = provider;
    }

    public static PointCard1Repository_Factory create(a_2 provider) {
        return new PointCard1Repository_Factory(provider);
    }

    public static PointCard1Repository newInstance(PointCard1RemoteDataSource pointCard1RemoteDataSource) {
        return new PointCard1Repository(pointCard1RemoteDataSource);
    }

    /**
     * The provider's value is cast without checking, so a mismatched binding fails here with a
     * ClassCastException.
     */
    public PointCard1Repository get() {
        return newInstance((PointCard1RemoteDataSource) this.sourceProvider.get());
    }
}
