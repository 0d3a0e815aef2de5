package li.yapp.sdk.features.point1.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.point1.data.PointCard1Repository;

/**
 * Each get() builds a new use case around the repository from the provider.
 */
public final class PointCard1UseCase_Factory implements Factory {
    public final Provider repositoryProvider;

    public PointCard1UseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static PointCard1UseCase_Factory create(Provider provider) {
        return new PointCard1UseCase_Factory(provider);
    }

    public static PointCard1UseCase newInstance(PointCard1Repository pointCard1Repository) {
        return new PointCard1UseCase(pointCard1Repository);
    }

    /**
     * The repository is fetched from the provider on every call and cast without checking.
     */
    public PointCard1UseCase get() {
        return newInstance((PointCard1Repository) this.repositoryProvider.get());
    }
}
