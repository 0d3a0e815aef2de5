/*
 * Dagger factory for AppLaunchInfoRepository, built from an activation remote data source and an
 * ActivationJsonMapper. get pulls one of each from the stored providers and hands them to
 * newInstance, so each call makes a new repository.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper;

public final class AppLaunchInfoRepository_Factory implements Factory<AppLaunchInfoRepository> {
  public final Provider<ActivationRemoteDataSource> remoteDataSourceProvider;

  public final Provider<ActivationJsonMapper> mapperProvider;

  public AppLaunchInfoRepository_Factory(
      Provider<ActivationRemoteDataSource> remoteDataSourceProvider,
      Provider<ActivationJsonMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppLaunchInfoRepository get() {
    // Java evaluates arguments left to right, so the data source provider is asked first. If it
    // throws, the mapper provider is never called and no repository is built.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static AppLaunchInfoRepository_Factory create(
      Provider<ActivationRemoteDataSource> remoteDataSourceProvider,
      Provider<ActivationJsonMapper> mapperProvider) {
    return new AppLaunchInfoRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  public static AppLaunchInfoRepository newInstance(ActivationRemoteDataSource remoteDataSource,
      ActivationJsonMapper mapper) {
    return new AppLaunchInfoRepository(remoteDataSource, mapper);
  }
}
