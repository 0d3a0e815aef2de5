/*
 * Provides YLPrSearchHistoryRepository objects to Dagger, one per get call, each built by
 * newInstance over the YLPrSearchHistoryLocalDataSource that the stored provider returns. It is
 * the next link after the local data source factory, which wraps the search history DAO.
 */
package li.yapp.sdk.features.news.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLPrSearchHistoryRepository_Factory implements Factory<YLPrSearchHistoryRepository> {
  public final Provider<YLPrSearchHistoryLocalDataSource> localDataSourceProvider;

  public YLPrSearchHistoryRepository_Factory(
      Provider<YLPrSearchHistoryLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public YLPrSearchHistoryRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static YLPrSearchHistoryRepository_Factory create(
      Provider<YLPrSearchHistoryLocalDataSource> localDataSourceProvider) {
    return new YLPrSearchHistoryRepository_Factory(localDataSourceProvider);
  }

  public static YLPrSearchHistoryRepository newInstance(
      YLPrSearchHistoryLocalDataSource localDataSource) {
    return new YLPrSearchHistoryRepository(localDataSource);
  }
}
