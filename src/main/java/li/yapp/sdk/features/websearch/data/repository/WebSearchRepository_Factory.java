/*
 * Builds a WebSearchRepository backed by the remote search data source. get() resolves
 * sourceProvider and passes it to newInstance, giving a new repository on each call.
 */
package li.yapp.sdk.features.websearch.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.websearch.data.datasource.WebSearchRemoteDataSource;

public final class WebSearchRepository_Factory implements Factory {
  public final Provider sourceProvider;

  public WebSearchRepository_Factory(Provider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WebSearchRepository get() {
    // Because the Provider is raw, this cast is unchecked until run time.
    return newInstance((WebSearchRemoteDataSource) sourceProvider.get());
  }

  public static WebSearchRepository_Factory create(
      Provider sourceProvider) {
    return new WebSearchRepository_Factory(sourceProvider);
  }

  public static WebSearchRepository newInstance(WebSearchRemoteDataSource source) {
    return new WebSearchRepository(source);
  }
}
