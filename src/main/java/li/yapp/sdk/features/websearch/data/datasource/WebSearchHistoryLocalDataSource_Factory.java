/*
 * Builds a WebSearchHistoryLocalDataSource around a WebSearchHistoryDao. get() resolves the DAO
 * from daoProvider and passes it to newInstance, so each call constructs a new data source.
 */
package li.yapp.sdk.features.websearch.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao;

public final class WebSearchHistoryLocalDataSource_Factory implements Factory {
  public final Provider daoProvider;

  public WebSearchHistoryLocalDataSource_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WebSearchHistoryLocalDataSource get() {
    return newInstance((WebSearchHistoryDao) daoProvider.get());
  }

  public static WebSearchHistoryLocalDataSource_Factory create(
      Provider daoProvider) {
    return new WebSearchHistoryLocalDataSource_Factory(daoProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a DAO.
   */
  public static WebSearchHistoryLocalDataSource newInstance(WebSearchHistoryDao dao) {
    return new WebSearchHistoryLocalDataSource(dao);
  }
}
