package li.yapp.sdk.features.point1.domain;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.features.point1.data.PointCard1Repository;

/**
 * Each get() builds a new use case around the repository from the provider.
 */
public final class PointCard1UseCase_Factory implements c_2 {
    public final a_2 repositoryProvider;

    public PointCard1UseCase_Factory(a_2 provider) {
        this.repositoryProvider = provider;
    }

    public static PointCard1UseCase_Factory create(a_2 provider) {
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
