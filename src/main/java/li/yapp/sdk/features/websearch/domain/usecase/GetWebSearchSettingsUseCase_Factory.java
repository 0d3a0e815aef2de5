/*
 * Supplies GetWebSearchSettingsUseCase backed by WebSearchRepository, the remote-side repository,
 * rather than the history repository the other history use cases take. get() resolves it and
 * passes it to newInstance.
 */
package li.yapp.sdk.features.websearch.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.websearch.data.repository.WebSearchRepository;

public final class GetWebSearchSettingsUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetWebSearchSettingsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWebSearchSettingsUseCase get() {
    // A provider bound to the wrong type fails this cast with ClassCastException.
    return newInstance((WebSearchRepository) repositoryProvider.get());
  }

  public static GetWebSearchSettingsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetWebSearchSettingsUseCase_Factory(repositoryProvider);
  }

  public static GetWebSearchSettingsUseCase newInstance(WebSearchRepository repository) {
    return new GetWebSearchSettingsUseCase(repository);
  }
}
