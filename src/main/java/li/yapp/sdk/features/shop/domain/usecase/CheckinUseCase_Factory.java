/*
 * Creates CheckinUseCase instances for Dagger, wrapping a CheckinRepository taken from its
 * provider on every get call.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.shop.data.CheckinRepository;

public final class CheckinUseCase_Factory implements Factory<CheckinUseCase> {
  public final Provider<CheckinRepository> repositoryProvider;

  public CheckinUseCase_Factory(Provider<CheckinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckinUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckinUseCase_Factory create(Provider<CheckinRepository> repositoryProvider) {
    return new CheckinUseCase_Factory(repositoryProvider);
  }

  /**
   * Path for callers that already have a repository; get delegates here.
   */
  public static CheckinUseCase newInstance(CheckinRepository repository) {
    return new CheckinUseCase(repository);
  }
}
