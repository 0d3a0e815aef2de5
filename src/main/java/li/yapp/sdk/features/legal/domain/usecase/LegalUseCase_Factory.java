/*
 * Creates LegalUseCase objects for Dagger. get asks the held LegalRepository provider for a
 * repository and wraps it in a new use case through newInstance, which can also be called directly
 * with a repository to skip the provider.
 */
package li.yapp.sdk.features.legal.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.legal.data.LegalRepository;

public final class LegalUseCase_Factory implements Factory<LegalUseCase> {
  public final Provider<LegalRepository> repositoryProvider;

  public LegalUseCase_Factory(Provider<LegalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegalUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LegalUseCase_Factory create(Provider<LegalRepository> repositoryProvider) {
    return new LegalUseCase_Factory(repositoryProvider);
  }

  public static LegalUseCase newInstance(LegalRepository repository) {
    return new LegalUseCase(repository);
  }
}
