/*
 * Builds SearchBarHistoryLocalDataSource objects for Dagger by taking a SearchBarHistoryDao from
 * daoProvider on every get() and passing it to newInstance. The provider is read per call, so each
 * new data source wraps whatever DAO the provider returns at that time.
 */
package li.yapp.sdk.features.telretor.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;

public final class SearchBarHistoryLocalDataSource_Factory implements Factory<SearchBarHistoryLocalDataSource> {
  public final Provider<SearchBarHistoryDao> daoProvider;

  public SearchBarHistoryLocalDataSource_Factory(Provider<SearchBarHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SearchBarHistoryLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static SearchBarHistoryLocalDataSource_Factory create(
      Provider<SearchBarHistoryDao> daoProvider) {
    return new SearchBarHistoryLocalDataSource_Factory(daoProvider);
  }

  public static SearchBarHistoryLocalDataSource newInstance(SearchBarHistoryDao dao) {
    return new SearchBarHistoryLocalDataSource(dao);
  }
}
