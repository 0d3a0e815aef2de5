/*
 * Builds a WelcomeWebViewModel for Dagger from four providers: a welcome use case, a YLTangerine,
 * the Application and a design settings use case. The providers are stored at construction. On
 * each call, get asks each provider once and hands the results to newInstance, which calls the
 * view model constructor in that same order, so every get yields a new view model. create and the
 * public constructor are equivalent ways to build the factory.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.support.YLTangerine;

public final class WelcomeWebViewModel_Factory implements Factory<WelcomeWebViewModel> {
  public final Provider<WelcomeUseCase> useCaseProvider;

  public final Provider<YLTangerine> tangerineProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public WelcomeWebViewModel_Factory(Provider<WelcomeUseCase> useCaseProvider,
      Provider<YLTangerine> tangerineProvider, Provider<Application> applicationProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.tangerineProvider = tangerineProvider;
    this.applicationProvider = applicationProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  @Override
  public WelcomeWebViewModel get() {
    // Providers are asked left to right; if one throws, the later ones are not asked and no view
    // model is built.
    return newInstance(useCaseProvider.get(), tangerineProvider.get(), applicationProvider.get(), designSettingsUseCaseProvider.get());
  }

  public static WelcomeWebViewModel_Factory create(Provider<WelcomeUseCase> useCaseProvider,
      Provider<YLTangerine> tangerineProvider, Provider<Application> applicationProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new WelcomeWebViewModel_Factory(useCaseProvider, tangerineProvider, applicationProvider, designSettingsUseCaseProvider);
  }

  public static WelcomeWebViewModel newInstance(WelcomeUseCase useCase, YLTangerine tangerine,
      Application application, GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    return new WelcomeWebViewModel(useCase, tangerine, application, designSettingsUseCase);
  }
}
