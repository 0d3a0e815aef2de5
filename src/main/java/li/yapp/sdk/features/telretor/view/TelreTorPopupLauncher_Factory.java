/*
 * Creates TelreTorPopupLauncher objects for Dagger. get() asks useCaseProvider for a
 * TelreTorPopupUseCase and wraps it in a new launcher, so the use case is resolved again on every
 * get(). The static newInstance builds a launcher from an existing use case directly.
 */
package li.yapp.sdk.features.telretor.view;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;

public final class TelreTorPopupLauncher_Factory implements Factory<TelreTorPopupLauncher> {
  public final Provider<TelreTorPopupUseCase> useCaseProvider;

  public TelreTorPopupLauncher_Factory(Provider<TelreTorPopupUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TelreTorPopupLauncher get() {
    return newInstance(useCaseProvider.get());
  }

  public static TelreTorPopupLauncher_Factory create(
      Provider<TelreTorPopupUseCase> useCaseProvider) {
    return new TelreTorPopupLauncher_Factory(useCaseProvider);
  }

  public static TelreTorPopupLauncher newInstance(TelreTorPopupUseCase useCase) {
    return new TelreTorPopupLauncher(useCase);
  }
}
