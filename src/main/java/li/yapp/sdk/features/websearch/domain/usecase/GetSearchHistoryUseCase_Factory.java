/*
 * Supplies GetSearchHistoryUseCase. get() takes a WebSearchHistoryRepository from
 * repositoryProvider and wraps it with newInstance, creating a new use case per call.
 */
package li.yapp.sdk.features.websearch.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository;

public final class GetSearchHistoryUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetSearchHistoryUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchHistoryUseCase get() {
    // The repository is resolved on every call, so whether use cases share one repository depends
    // on how the provider is scoped.
    return newInstance((WebSearchHistoryRepository) repositoryProvider.get());
  }

  public static GetSearchHistoryUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetSearchHistoryUseCase_Factory(repositoryProvider);
  }

  public static GetSearchHistoryUseCase newInstance(WebSearchHistoryRepository repository) {
    return new GetSearchHistoryUseCase(repository);
  }
}
