package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;

/**
 * Builds HealthCareViewModel from a function id, the view model component's saved state handle and singleton
 * dependencies.
 */
public final class HealthCareViewModelFactory implements HealthCareViewModel.Factory {
    public final ViewModelSwitchingProvider dependencies;

    public HealthCareViewModelFactory(ViewModelSwitchingProvider viewModelSwitchProvider) {
        this.dependencies = viewModelSwitchProvider;
    }

    @Override
    public final HealthCareViewModel create(String functionId) {
        ViewModelSwitchingProvider viewModelSwitchProvider = this.dependencies;
        // The saved state handle comes from the view model component, while the custom application comes from
        // the singleton component.
        return new HealthCareViewModel(functionId, viewModelSwitchProvider.viewModelComponent.savedStateHandle, viewModelSwitchProvider.singletonComponent.customApplication(), viewModelSwitchProvider.singletonComponent.healthCareUseCase.get());
    }
}
