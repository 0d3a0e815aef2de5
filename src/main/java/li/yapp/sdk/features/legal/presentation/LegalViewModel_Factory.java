/*
 * Makes LegalViewModel instances for Dagger. Each get pulls a LegalUseCase from the held provider
 * and passes it to newInstance, which calls the view model constructor, so a new view model is
 * returned per call.
 */
package li.yapp.sdk.features.legal.presentation;

import dagger.internal.Factory;

import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;

import javax.inject.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  public final Provider<LegalUseCase> useCaseProvider;

  public LegalViewModel_Factory(Provider<LegalUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LegalViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static LegalViewModel_Factory create(Provider<LegalUseCase> useCaseProvider) {
    return new LegalViewModel_Factory(useCaseProvider);
  }

  public static LegalViewModel newInstance(LegalUseCase useCase) {
    return new LegalViewModel(useCase);
  }
}
