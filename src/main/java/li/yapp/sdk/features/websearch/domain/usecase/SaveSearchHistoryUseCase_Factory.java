/*
 * Supplies SaveSearchHistoryUseCase on the same WebSearchHistoryRepository type the get and delete
 * use cases use. get() resolves repositoryProvider on each call and passes the result to
 * newInstance.
 */
package li.yapp.sdk.features.websearch.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository;

public final class SaveSearchHistoryUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public SaveSearchHistoryUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveSearchHistoryUseCase get() {
    return newInstance((WebSearchHistoryRepository) repositoryProvider.get());
  }

  public static SaveSearchHistoryUseCase_Factory create(
      Provider repositoryProvider) {
    return new SaveSearchHistoryUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository instance.
   */
  public static SaveSearchHistoryUseCase newInstance(WebSearchHistoryRepository repository) {
    return new SaveSearchHistoryUseCase(repository);
  }
}
