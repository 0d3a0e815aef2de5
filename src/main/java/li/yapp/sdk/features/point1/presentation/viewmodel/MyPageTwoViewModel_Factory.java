/*
 * Assisted factory for MyPageTwoViewModel. The caller supplies functionId at creation time, while
 * both use cases come from the stored providers. get needs an argument, so the class is not a
 * plain Dagger Factory and is reached through MyPageTwoViewModel_Factory_Impl.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;

public final class MyPageTwoViewModel_Factory {
    public final Provider settingsProvider;
    public final Provider useCaseProvider;

    /**
     * The use-case provider comes first and the settings provider second. Swapping them makes the
     * casts in get fail at runtime.
     */
    public MyPageTwoViewModel_Factory(Provider useCaseProvider, Provider settingsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MyPageTwoViewModel_Factory create(Provider useCaseProvider, Provider settingsProvider) {
        return new MyPageTwoViewModel_Factory(useCaseProvider, settingsProvider);
    }

    public static MyPageTwoViewModel newInstance(String functionId, PointCard1UseCase pointCard1UseCase, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        return new MyPageTwoViewModel(functionId, pointCard1UseCase, getApplicationDesignSettingsUseCase);
    }

    public MyPageTwoViewModel get(String functionId) {
        // Both providers are asked again on each call, so each view model gets whatever instances
        // they currently return.
        return newInstance(functionId, (PointCard1UseCase) this.useCaseProvider.get(), (GetApplicationDesignSettingsUseCase) this.settingsProvider.get());
    }
}
