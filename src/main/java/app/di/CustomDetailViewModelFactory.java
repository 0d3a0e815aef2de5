/*
 * Creates a CustomDetailViewModel for one page URL, taking the web view use case and the web view
 * design settings use case from the singleton component's providers; each create call yields a new
 * view model.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel;

public final class CustomDetailViewModelFactory implements CustomDetailViewModel.Factory {
    public final ViewModelSwitchingProvider dependencies;

    public CustomDetailViewModelFactory(ViewModelSwitchingProvider viewModelSwitchProvider) {
        this.dependencies = viewModelSwitchProvider;
    }

    @Override
    public final CustomDetailViewModel create(String pageUrl) {
        return new CustomDetailViewModel(pageUrl, this.dependencies.singletonComponent.webViewUseCase.get(), this.dependencies.singletonComponent.webViewDesignSettingsUseCase.get());
    }
}
