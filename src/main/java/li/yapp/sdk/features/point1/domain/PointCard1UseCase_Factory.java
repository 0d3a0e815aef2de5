/*
 * Builds PointCard1UseCase instances for Dagger. get pulls a PointCard1Repository from the stored
 * provider and passes it to newInstance, which constructs a fresh use case on every call.
 */
package li.yapp.sdk.features.point1.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.point1.data.PointCard1Repository;

public final class PointCard1UseCase_Factory implements Factory {
    public final Provider repositoryProvider;

    public PointCard1UseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PointCard1UseCase_Factory create(Provider repositoryProvider) {
        return new PointCard1UseCase_Factory(repositoryProvider);
    }

    public static PointCard1UseCase newInstance(PointCard1Repository pointCard1Repository) {
        return new PointCard1UseCase(pointCard1Repository);
    }

    public PointCard1UseCase get() {
        // The raw provider makes this cast unchecked until runtime.
        return newInstance((PointCard1Repository) this.repositoryProvider.get());
    }
}
