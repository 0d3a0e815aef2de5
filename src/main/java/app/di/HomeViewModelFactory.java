/*
 * Creates a HomeViewModel from three caller-supplied strings plus the animation layout use case
 * from the singleton component's provider, building a new instance on each call.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;

public final class HomeViewModelFactory implements HomeViewModel.Factory {
    public final ViewModelSwitchingProvider dependencies;

    public HomeViewModelFactory(ViewModelSwitchingProvider viewModelSwitchProvider) {
        this.dependencies = viewModelSwitchProvider;
    }

    @Override
    public final HomeViewModel create(String functionId, String animationId, String operationName) {
        // The three strings pass through in the order the factory receives them.
        return new HomeViewModel(functionId, animationId, operationName, this.dependencies.singletonComponent.animationLayoutUseCase.get());
    }
}
