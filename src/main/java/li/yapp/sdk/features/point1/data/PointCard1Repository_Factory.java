/*
 * Builds PointCard1Repository instances for Dagger by pulling a PointCard1RemoteDataSource from
 * the stored provider on every get and passing it to the constructor through newInstance.
 */
package li.yapp.sdk.features.point1.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PointCard1Repository_Factory implements Factory {
    public final Provider sourceProvider;

    public PointCard1Repository_Factory(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static PointCard1Repository_Factory create(Provider sourceProvider) {
        return new PointCard1Repository_Factory(sourceProvider);
    }

    public static PointCard1Repository newInstance(PointCard1RemoteDataSource pointCard1RemoteDataSource) {
        return new PointCard1Repository(pointCard1RemoteDataSource);
    }

    public PointCard1Repository get() {
        // The provider is asked again on each call, so the repository shares its source only if
        // that provider returns a shared instance.
        return newInstance((PointCard1RemoteDataSource) this.sourceProvider.get());
    }
}
