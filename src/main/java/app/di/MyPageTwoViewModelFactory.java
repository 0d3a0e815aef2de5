package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

/**
 * Builds MyPageTwoViewModel from a function id plus two singleton-component use cases.
 */
public final class MyPageTwoViewModelFactory implements MyPageTwoViewModel.Factory {
    public final ViewModelSwitchingProvider dependencies;

    public MyPageTwoViewModelFactory(ViewModelSwitchingProvider viewModelSwitchProvider) {
        this.dependencies = viewModelSwitchProvider;
    }

    @Override
    public final MyPageTwoViewModel create(String functionId) {
        ViewModelSwitchingProvider viewModelSwitchProvider = this.dependencies;
        Object obj = viewModelSwitchProvider.singletonComponent.pointCard1UseCase.get();
        // The provider's result is cast to GetApplicationDesignSettingsUseCase; a provider of
        // another type would fail here.
        Object obj2 = viewModelSwitchProvider.singletonComponent.getApplicationDesignSettingsUseCase.get();
        return new MyPageTwoViewModel(functionId, (PointCard1UseCase) obj, (GetApplicationDesignSettingsUseCase) obj2);
    }
}
