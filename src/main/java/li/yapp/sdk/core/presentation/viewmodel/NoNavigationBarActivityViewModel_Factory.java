/*
 * Creates a NoNavigationBarActivityViewModel from a GetApplicationDesignSettingsUseCase. get draws
 * the use case from the stored Provider and hands it to newInstance, which calls the ViewModel
 * constructor. Every get call returns a new ViewModel, since nothing here caches one.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class NoNavigationBarActivityViewModel_Factory implements Factory<NoNavigationBarActivityViewModel> {
    public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

    public NoNavigationBarActivityViewModel_Factory(
            Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    }

    @Override
    public NoNavigationBarActivityViewModel get() {
        return newInstance(applicationDesignSettingsUseCaseProvider.get());
    }

    public static NoNavigationBarActivityViewModel_Factory create(
            Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        return new NoNavigationBarActivityViewModel_Factory(applicationDesignSettingsUseCaseProvider);
    }

    /**
     * Callers that already hold the use case can call this and bypass the provider.
     */
    public static NoNavigationBarActivityViewModel newInstance(
            GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
        return new NoNavigationBarActivityViewModel(applicationDesignSettingsUseCase);
    }
}
