package li.yapp.sdk.features.healthcare.presentation.viewmodel;

import Ga.a_2;

import androidx.lifecycle.t0_2;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;

/**
 * Not a provider itself: hcDataJson is passed at call time, and only the other three arguments
 * come from providers.
 */
public final class HealthCareViewModel_Factory{
    public final a_2<t0_2> contextProvider;
    public final a_2<BaseApplication> applicationProvider;
    public final a_2<HealthCareUseCase> useCaseProvider;

    public HealthCareViewModel_Factory(a_2<t0_2> contextProvider,
                                       a_2<BaseApplication> applicationProvider,
                                       a_2<HealthCareUseCase> useCaseProvider){
        this.contextProvider = contextProvider;
        this.applicationProvider = applicationProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static HealthCareViewModel_Factory create(a_2<t0_2> contextProvider,
                                                     a_2<BaseApplication> applicationProvider,
                                                     a_2<HealthCareUseCase> useCaseProvider){
        return new HealthCareViewModel_Factory(contextProvider, applicationProvider, useCaseProvider);
    }

    /**
     * The JSON string goes straight into the view model unchanged; nothing here checks it for null
     * or empty.
     */
    public static HealthCareViewModel newInstance(String hcDataJson, t0_2 savedStateHandle, BaseApplication application, HealthCareUseCase useCase){
        return new HealthCareViewModel(hcDataJson, savedStateHandle, application, useCase);
    }

    /**
     * Each call builds a new view model and reads all three providers again.
     */
    public HealthCareViewModel get(String hcDataJson){
        return newInstance(hcDataJson,
                contextProvider.get(),
                applicationProvider.get(),
                useCaseProvider.get());
    }
}
