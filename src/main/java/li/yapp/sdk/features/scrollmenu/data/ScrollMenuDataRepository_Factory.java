/*
 * Builds ScrollMenuDataRepository objects from two providers, a ScrollMenuRemoteDataSource and a
 * ScrollMenuDataMapper. On every call, get() pulls one of each in that order and passes both to
 * newInstance, which always constructs a new repository.
 */
package li.yapp.sdk.features.scrollmenu.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;

public final class ScrollMenuDataRepository_Factory implements Factory<ScrollMenuDataRepository> {
  public final Provider<ScrollMenuRemoteDataSource> remoteDataSourceProvider;

  public final Provider<ScrollMenuDataMapper> mapperProvider;

  public ScrollMenuDataRepository_Factory(
      Provider<ScrollMenuRemoteDataSource> remoteDataSourceProvider,
      Provider<ScrollMenuDataMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ScrollMenuDataRepository get() {
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static ScrollMenuDataRepository_Factory create(
      Provider<ScrollMenuRemoteDataSource> remoteDataSourceProvider,
      Provider<ScrollMenuDataMapper> mapperProvider) {
    return new ScrollMenuDataRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies. It takes the same
   * arguments in the same order as the constructor, and get() uses it too, so there is a single
   * construction path.
   */
  public static ScrollMenuDataRepository newInstance(ScrollMenuRemoteDataSource remoteDataSource,
      ScrollMenuDataMapper mapper) {
    return new ScrollMenuDataRepository(remoteDataSource, mapper);
  }
}
