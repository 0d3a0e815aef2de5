/*
 * Dagger factory for SearchBarHistoryRepository. get() takes a SearchBarHistoryLocalDataSource
 * from sourceProvider and wraps it in a new repository through newInstance. Together with the
 * local data source factory it forms a chain from DAO to local data source to the repository that
 * the dialog's members injector receives.
 */
package li.yapp.sdk.features.telretor.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchBarHistoryRepository_Factory implements Factory<SearchBarHistoryRepository> {
  public final Provider<SearchBarHistoryLocalDataSource> sourceProvider;

  public SearchBarHistoryRepository_Factory(
      Provider<SearchBarHistoryLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SearchBarHistoryRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static SearchBarHistoryRepository_Factory create(
      Provider<SearchBarHistoryLocalDataSource> sourceProvider) {
    return new SearchBarHistoryRepository_Factory(sourceProvider);
  }

  public static SearchBarHistoryRepository newInstance(SearchBarHistoryLocalDataSource source) {
    return new SearchBarHistoryRepository(source);
  }
}
