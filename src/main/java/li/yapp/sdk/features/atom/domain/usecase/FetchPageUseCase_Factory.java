/*
 * Supplies FetchPageUseCase objects to Dagger. create only stores the application and
 * GarriNoRepository Providers. Each get() resolves both and passes them to newInstance, so every
 * call constructs a new use case.
 */
package li.yapp.sdk.features.atom.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.atom.data.GarriNoRepository;

public final class FetchPageUseCase_Factory implements Factory<FetchPageUseCase> {
    public final Provider<BaseApplication> applicationProvider;

    public final Provider<GarriNoRepository> garriNoRepositoryProvider;

    public FetchPageUseCase_Factory(Provider<BaseApplication> applicationProvider,
            Provider<GarriNoRepository> garriNoRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.garriNoRepositoryProvider = garriNoRepositoryProvider;
    }

    @Override
    public FetchPageUseCase get() {
        // The application Provider is asked before the repository Provider; if either throws, no
        // use case is built.
        return newInstance(applicationProvider.get(), garriNoRepositoryProvider.get());
    }

    public static FetchPageUseCase_Factory create(Provider<BaseApplication> applicationProvider,
            Provider<GarriNoRepository> garriNoRepositoryProvider) {
        return new FetchPageUseCase_Factory(applicationProvider, garriNoRepositoryProvider);
    }

    public static FetchPageUseCase newInstance(BaseApplication application,
            GarriNoRepository garriNoRepository) {
        // Lets callers that already hold both dependencies skip the Providers.
        return new FetchPageUseCase(application, garriNoRepository);
    }
}
