/*
 * Builds an augmented-image view model for a given key by assembling its dependencies by hand. The
 * service taken from the application component feeds a new remote data source, which feeds a new
 * repository, which feeds a new use case. That use case is passed, with the Application and the
 * key, to the view model constructor. Each call to create builds the whole chain again; only the
 * service comes from a provider.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import di.ApplicationComponent;
import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource;
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository;
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

public final class AugmentedImageViewModelFactory implements YLARCoreAugmentedImageViewModel.Factory {
    public final ViewModelSwitchingProvider holder;

    public AugmentedImageViewModelFactory(final ViewModelSwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Creates a new {@link YLARCoreAugmentedImageViewModel} instance for the given key.
     *@param key The key to use in the new instance
     *@return A new instance of the {@link YLARCoreAugmentedImageViewModel} class.
     */
    @Override
    public YLARCoreAugmentedImageViewModel create(String key) {
        // The application-scoped service is reached through the view model component held by the
        // switching provider.
        final ViewModelComponent component = holder.viewModelComponent;
        final ApplicationComponent singletonComponent = component.singletonComponent;
        final YLService service = singletonComponent.service.get();
        final YLARCoreAugmentedImageRemoteDataSource source = new YLARCoreAugmentedImageRemoteDataSource(service);
        final YLARCoreAugmentedImageRepository repository = new YLARCoreAugmentedImageRepository(source);
        final YLARCoreAugmentedImageUseCase ylarcaiuc = new YLARCoreAugmentedImageUseCase(repository);
        // The Application comes from the context holder of the holder's own singletonComponent,
        // through Hilt's application context module factory.
        final Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(holder.singletonComponent.contextHolder);
        return new YLARCoreAugmentedImageViewModel(ylarcaiuc, application, key);
    }
}
