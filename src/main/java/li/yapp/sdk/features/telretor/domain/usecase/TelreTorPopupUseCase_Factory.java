/*
 * This factory turns a YLBioRepository provider into TelreTorPopupUseCase objects, and
 * TelreTorPopupLauncher_Factory in turn takes a provider of these use cases. The static create and
 * newInstance methods let callers build the factory, or a use case, directly without going through
 * get().
 */
package li.yapp.sdk.features.telretor.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.telretor.YLBioRepository;

/**
 * Yields a new TelreTorPopupUseCase on each get(), wrapping whatever repository the provider
 * returns.
 */
public final class TelreTorPopupUseCase_Factory implements Factory<TelreTorPopupUseCase> {
  public final Provider<YLBioRepository> repositoryProvider;

  public TelreTorPopupUseCase_Factory(Provider<YLBioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TelreTorPopupUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TelreTorPopupUseCase_Factory create(
      Provider<YLBioRepository> repositoryProvider) {
    return new TelreTorPopupUseCase_Factory(repositoryProvider);
  }

  public static TelreTorPopupUseCase newInstance(YLBioRepository repository) {
    return new TelreTorPopupUseCase(repository);
  }
}
