/*
 * Builds the catalog repository from a remote data source and a mapper. get() reads both
 * providers, the data source first and the mapper second, then passes them to newInstance, giving
 * a new repository per call. create pairs the two providers into a factory, and newInstance takes
 * ready values.
 */
package li.yapp.sdk.features.catalog.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.catalog.data.api.CatalogMapper;

public final class CatalogRepository_Factory implements Factory<CatalogRepository> {
  public final Provider<CatalogRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CatalogMapper> mapperProvider;

  public CatalogRepository_Factory(Provider<CatalogRemoteDataSource> remoteDataSourceProvider,
      Provider<CatalogMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CatalogRepository get() {
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static CatalogRepository_Factory create(
      Provider<CatalogRemoteDataSource> remoteDataSourceProvider,
      Provider<CatalogMapper> mapperProvider) {
    return new CatalogRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  public static CatalogRepository newInstance(CatalogRemoteDataSource remoteDataSource,
      CatalogMapper mapper) {
    return new CatalogRepository(remoteDataSource, mapper);
  }
}
