/*
 * Dagger factory for CheckinRepository that combines a remote data source and a CheckinMapper.
 * Each get resolves both providers, data source first, and constructs a new repository. create
 * only stores the providers.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;

public final class CheckinRepository_Factory implements Factory<CheckinRepository> {
  public final Provider<CheckinRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CheckinMapper> mapperProvider;

  public CheckinRepository_Factory(Provider<CheckinRemoteDataSource> remoteDataSourceProvider,
      Provider<CheckinMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CheckinRepository get() {
    // Neither provider's result is cached here, so any sharing depends on how the providers were
    // built.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static CheckinRepository_Factory create(
      Provider<CheckinRemoteDataSource> remoteDataSourceProvider,
      Provider<CheckinMapper> mapperProvider) {
    return new CheckinRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  /**
   * Takes ready dependencies in constructor order: the data source, then the mapper.
   */
  public static CheckinRepository newInstance(CheckinRemoteDataSource remoteDataSource,
      CheckinMapper mapper) {
    return new CheckinRepository(remoteDataSource, mapper);
  }
}
