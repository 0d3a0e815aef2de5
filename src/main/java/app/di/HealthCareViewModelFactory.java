package app.di;

import di.FragmentComponent;

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;

/**
 * Builds HealthCareViewModel from a function id, the holder component's application and singleton
 * dependencies.
 */
public final class HealthCareViewModelFactory implements HealthCareViewModel.Factory {
    public final FragmentComponent dependencies;

    public HealthCareViewModelFactory(FragmentComponent viewModelSwitchProvider) {
        this.dependencies = viewModelSwitchProvider;
    }

    @Override
    public final HealthCareViewModel create(String functionId) {
        FragmentComponent viewModelSwitchProvider = this.dependencies;
        // The application comes from the holder component, while the custom application comes from
        // the singleton component.
        return new HealthCareViewModel(functionId, viewModelSwitchProvider.holderComponent.owner, viewModelSwitchProvider.singletonComponent.customApplication(), (HealthCareUseCase) viewModelSwitchProvider.singletonComponent.healthCareUseCase.get());
    }
}
