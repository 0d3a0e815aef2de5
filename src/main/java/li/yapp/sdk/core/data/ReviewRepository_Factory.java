/*
 * Dagger factory for ReviewRepository, which needs a remote activation data source, a review data
 * store source and an ActivationJsonMapper. get fetches all three from their providers on each
 * call and passes them to newInstance. create only wraps the providers and fetches nothing.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;

public final class ReviewRepository_Factory implements Factory<ReviewRepository> {
  public final Provider<ActivationRemoteDataSource> remoteDataSourceProvider;

  /**
   * The local data store source, second in both the constructor and newInstance parameter lists.
   */
  public final Provider<ReviewDataStoreDataSource> dataStoreDataSourceProvider;

  public final Provider<ActivationJsonMapper> mapperProvider;

  public ReviewRepository_Factory(Provider<ActivationRemoteDataSource> remoteDataSourceProvider,
      Provider<ReviewDataStoreDataSource> dataStoreDataSourceProvider,
      Provider<ActivationJsonMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dataStoreDataSourceProvider = dataStoreDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReviewRepository get() {
    // Providers are queried left to right: remote source, data store source, then mapper. A
    // failure in one skips the later ones, so no repository is built.
    return newInstance(remoteDataSourceProvider.get(), dataStoreDataSourceProvider.get(), mapperProvider.get());
  }

  public static ReviewRepository_Factory create(
      Provider<ActivationRemoteDataSource> remoteDataSourceProvider,
      Provider<ReviewDataStoreDataSource> dataStoreDataSourceProvider,
      Provider<ActivationJsonMapper> mapperProvider) {
    return new ReviewRepository_Factory(remoteDataSourceProvider, dataStoreDataSourceProvider, mapperProvider);
  }

  public static ReviewRepository newInstance(ActivationRemoteDataSource remoteDataSource,
      ReviewDataStoreDataSource dataStoreDataSource, ActivationJsonMapper mapper) {
    return new ReviewRepository(remoteDataSource, dataStoreDataSource, mapper);
  }
}
