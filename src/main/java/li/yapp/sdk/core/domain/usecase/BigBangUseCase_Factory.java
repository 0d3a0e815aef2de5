/*
 * Builds BigBangUseCase objects from a YLBigBangRepository and a YLDefaultManager, each supplied
 * by a provider. Each get constructs a new use case, and create and newInstance offer
 * provider-based and value-based construction.
 */
package li.yapp.sdk.core.domain.usecase;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.YLBigBangRepository;

import javax.inject.Provider;

public final class BigBangUseCase_Factory implements Provider<BigBangUseCase> {
    public final Provider<YLDefaultManager> managerProvider;
    public final Provider<YLBigBangRepository> repositoryProvider;

    @Override
    public BigBangUseCase get() {
        // The repository is passed first and the manager second, following the use case
        // constructor even though the fields are declared in the other order.
        return newInstance(this.repositoryProvider.get(), this.managerProvider.get());
    }

    /**
     * Parameter order here is repository then manager; create must keep the same order.
     */
    public BigBangUseCase_Factory(Provider<YLBigBangRepository> provider, Provider<YLDefaultManager> provider2) {
        this.repositoryProvider = provider;
        this.managerProvider = provider2;
    }

    public static BigBangUseCase_Factory create(Provider<YLBigBangRepository> provider, Provider<YLDefaultManager> provider2) {
        return new BigBangUseCase_Factory(provider, provider2);
    }

    public static BigBangUseCase newInstance(YLBigBangRepository yLBigBangRepository, YLDefaultManager yLDefaultManager) {
        return new BigBangUseCase(yLBigBangRepository, yLDefaultManager);
    }
}
