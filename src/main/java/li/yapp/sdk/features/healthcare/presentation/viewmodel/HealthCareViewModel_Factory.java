/*
 * Builds HealthCareViewModel instances that need a JSON string known only at call time. The three
 * providers supply the saved-state handle, the application and the use case, and get(hcDataJson)
 * combines them with the caller's string. It does not implement Dagger's Factory because its get
 * takes an argument; HealthCareViewModel_Factory_Impl adapts it to HealthCareViewModel.Factory.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;

public final class HealthCareViewModel_Factory{
    /**
     * This provider yields the SavedStateHandle, which is passed as the second constructor
     * argument.
     */
    public final Provider<SavedStateHandle> contextProvider;
    public final Provider<BaseApplication> applicationProvider;
    public final Provider<HealthCareUseCase> useCaseProvider;

    public HealthCareViewModel_Factory(Provider<SavedStateHandle> contextProvider,
                                       Provider<BaseApplication> applicationProvider,
                                       Provider<HealthCareUseCase> useCaseProvider){
        this.contextProvider = contextProvider;
        this.applicationProvider = applicationProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static HealthCareViewModel_Factory create(Provider<SavedStateHandle> contextProvider,
                                                     Provider<BaseApplication> applicationProvider,
                                                     Provider<HealthCareUseCase> useCaseProvider){
        return new HealthCareViewModel_Factory(contextProvider, applicationProvider, useCaseProvider);
    }

    public static HealthCareViewModel newInstance(String hcDataJson, SavedStateHandle savedStateHandle, BaseApplication application, HealthCareUseCase useCase){
        return new HealthCareViewModel(hcDataJson, savedStateHandle, application, useCase);
    }

    /**
     * Each call fetches from all three providers afresh, so two calls with the same JSON still
     * build two separate view models.
     */
    public HealthCareViewModel get(String hcDataJson){
        return newInstance(hcDataJson,
                contextProvider.get(),
                applicationProvider.get(),
                useCaseProvider.get());
    }
}
