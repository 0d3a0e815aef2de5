package li.yapp.sdk.features.point1.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;

/**
 * Assisted factory: the String comes from the caller and the two use cases from their providers.
 */
public final class MyPageTwoViewModel_Factory {
    public final Provider settingsProvider;
    public final Provider useCaseProvider;

    /**
     * Keep the order in mind: the first provider is the use case and the second is the settings.
     */
    public MyPageTwoViewModel_Factory(Provider provider, Provider provider2) {
        this.useCaseProvider = provider;
        this.settingsProvider = provider2;
    }

    public static MyPageTwoViewModel_Factory create(Provider provider, Provider provider2) {
        return new MyPageTwoViewModel_Factory(provider, provider2);
    }

    public static MyPageTwoViewModel newInstance(String str, PointCard1UseCase pointCard1UseCase, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        return new MyPageTwoViewModel(str, pointCard1UseCase, getApplicationDesignSettingsUseCase);
    }

    /**
     * Fresh use cases are pulled from the providers for every view model that is built.
     */
    public MyPageTwoViewModel get(String str) {
        return newInstance(str, (PointCard1UseCase) this.useCaseProvider.get(), (GetApplicationDesignSettingsUseCase) this.settingsProvider.get());
    }
}
