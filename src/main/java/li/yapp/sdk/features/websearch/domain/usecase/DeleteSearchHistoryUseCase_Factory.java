/*
 * Supplies DeleteSearchHistoryUseCase bound to a WebSearchHistoryRepository. get() resolves
 * repositoryProvider and passes the result to newInstance. The get and save history use cases are
 * built the same way from the same repository type.
 */
package li.yapp.sdk.features.websearch.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository;

public final class DeleteSearchHistoryUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public DeleteSearchHistoryUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSearchHistoryUseCase get() {
    return newInstance((WebSearchHistoryRepository) repositoryProvider.get());
  }

  public static DeleteSearchHistoryUseCase_Factory create(
      Provider repositoryProvider) {
    return new DeleteSearchHistoryUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call, usable without going through a provider.
   */
  public static DeleteSearchHistoryUseCase newInstance(WebSearchHistoryRepository repository) {
    return new DeleteSearchHistoryUseCase(repository);
  }
}
