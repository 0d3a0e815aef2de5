/*
 * Provides YLPrSearchHistoryLocalDataSource objects to Dagger by wrapping a NewsSearchHistoryDao.
 * The factory stores the DAO provider, and each get fetches a DAO and builds a new data source
 * with it through newInstance. The repository factory beside it consumes these data sources.
 */
package li.yapp.sdk.features.news.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

public final class YLPrSearchHistoryLocalDataSource_Factory implements Factory<YLPrSearchHistoryLocalDataSource> {
  public final Provider<NewsSearchHistoryDao> daoProvider;

  public YLPrSearchHistoryLocalDataSource_Factory(Provider<NewsSearchHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public YLPrSearchHistoryLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static YLPrSearchHistoryLocalDataSource_Factory create(
      Provider<NewsSearchHistoryDao> daoProvider) {
    return new YLPrSearchHistoryLocalDataSource_Factory(daoProvider);
  }

  public static YLPrSearchHistoryLocalDataSource newInstance(NewsSearchHistoryDao dao) {
    return new YLPrSearchHistoryLocalDataSource(dao);
  }
}
