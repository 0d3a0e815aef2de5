/*
 * Builds a WelcomeActivityViewModel for Dagger from three providers: a welcome use case, a layout
 * settings repository and a Context. The providers are stored when the factory is built and are
 * asked again on every get call, so each call creates a new view model from whatever instances the
 * providers return at that moment.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.LayoutSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

public final class WelcomeActivityViewModel_Factory implements Factory<WelcomeActivityViewModel> {
  public final Provider<WelcomeUseCase> useCaseProvider;

  public final Provider<LayoutSettingsRepository> repositoryProvider;

  public final Provider<Context> contextProvider;

  public WelcomeActivityViewModel_Factory(Provider<WelcomeUseCase> useCaseProvider,
      Provider<LayoutSettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WelcomeActivityViewModel get() {
    // Arguments keep the constructor's order: use case, then repository, then context.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static WelcomeActivityViewModel_Factory create(
      Provider<WelcomeUseCase> useCaseProvider, Provider<LayoutSettingsRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new WelcomeActivityViewModel_Factory(useCaseProvider, repositoryProvider, contextProvider);
  }

  public static WelcomeActivityViewModel newInstance(WelcomeUseCase useCase,
      LayoutSettingsRepository repository, Context context) {
    return new WelcomeActivityViewModel(useCase, repository, context);
  }
}
