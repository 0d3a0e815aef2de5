/*
 * Creates a MyPageTwoViewModel for one function id, taking the point card use case and the
 * application design settings use case from the singleton component's providers.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

public final class MyPageTwoViewModelFactory implements MyPageTwoViewModel.Factory {
    public final ViewModelSwitchingProvider dependencies;

    public MyPageTwoViewModelFactory(ViewModelSwitchingProvider viewModelSwitchProvider) {
        this.dependencies = viewModelSwitchProvider;
    }

    @Override
    public final MyPageTwoViewModel create(String functionId) {
        ViewModelSwitchingProvider viewModelSwitchProvider = this.dependencies;
        // The function id goes first and the two use cases follow in the order the constructor
        // expects; a new view model is built per call.
        return new MyPageTwoViewModel(functionId, viewModelSwitchProvider.singletonComponent.pointCard1UseCase.get(), viewModelSwitchProvider.singletonComponent.getApplicationDesignSettingsUseCase.get());
    }
}
