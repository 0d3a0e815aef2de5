/*
 * Makes a YLMoreViewModel from the BaseApplication, a Router and a GetNavigationSettingsUseCase.
 * get resolves the three stored Providers in that order and passes the values through newInstance
 * to the constructor, giving a new ViewModel on each call. create is a static alias for the
 * constructor, which only stores the providers.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase;
import li.yapp.sdk.core.presentation.Router;

public final class YLMoreViewModel_Factory implements Factory<YLMoreViewModel> {
    public final Provider<BaseApplication> applicationProvider;

    public final Provider<Router> routerProvider;

    public final Provider<GetNavigationSettingsUseCase> navigationSettingsUseCaseProvider;

    public YLMoreViewModel_Factory(Provider<BaseApplication> applicationProvider,
                                   Provider<Router> routerProvider,
                                   Provider<GetNavigationSettingsUseCase> navigationSettingsUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.routerProvider = routerProvider;
        this.navigationSettingsUseCaseProvider = navigationSettingsUseCaseProvider;
    }

    /**
     * A provider that throws stops the build before any later provider is asked.
     */
    @Override
    public YLMoreViewModel get() {
        return newInstance(applicationProvider.get(), routerProvider.get(), navigationSettingsUseCaseProvider.get());
    }

    public static YLMoreViewModel_Factory create(Provider<BaseApplication> applicationProvider,
                                                 Provider<Router> routerProvider,
                                                 Provider<GetNavigationSettingsUseCase> navigationSettingsUseCaseProvider) {
        return new YLMoreViewModel_Factory(applicationProvider, routerProvider, navigationSettingsUseCaseProvider);
    }

    /**
     * No checks: the three values, null included, reach the YLMoreViewModel constructor unchanged,
     * so a caller that holds them can skip the providers.
     */
    public static YLMoreViewModel newInstance(BaseApplication application, Router router,
                                              GetNavigationSettingsUseCase navigationSettingsUseCase) {
        return new YLMoreViewModel(application, router, navigationSettingsUseCase);
    }
}
