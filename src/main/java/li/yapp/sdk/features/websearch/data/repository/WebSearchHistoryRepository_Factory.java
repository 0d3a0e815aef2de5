/*
 * Builds a WebSearchHistoryRepository on top of the local history data source. get() resolves
 * sourceProvider and wraps the result through newInstance, so each call constructs a new
 * repository.
 */
package li.yapp.sdk.features.websearch.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource;

public final class WebSearchHistoryRepository_Factory implements Factory {
  public final Provider sourceProvider;

  public WebSearchHistoryRepository_Factory(
      Provider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WebSearchHistoryRepository get() {
    return newInstance((WebSearchHistoryLocalDataSource) sourceProvider.get());
  }

  public static WebSearchHistoryRepository_Factory create(
      Provider sourceProvider) {
    return new WebSearchHistoryRepository_Factory(sourceProvider);
  }

  /**
   * Takes the data source directly, for callers that already hold one and need no provider.
   */
  public static WebSearchHistoryRepository newInstance(WebSearchHistoryLocalDataSource source) {
    return new WebSearchHistoryRepository(source);
  }
}
