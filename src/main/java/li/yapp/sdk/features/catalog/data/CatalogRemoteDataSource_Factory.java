/*
 * Creates the catalog remote data source around the API service. get() takes a service from
 * serviceProvider on each call and passes it to newInstance, so each call yields a new data
 * source.
 */
package li.yapp.sdk.features.catalog.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class CatalogRemoteDataSource_Factory implements Factory<CatalogRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public CatalogRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CatalogRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static CatalogRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new CatalogRemoteDataSource_Factory(serviceProvider);
  }

  public static CatalogRemoteDataSource newInstance(YLService service) {
    return new CatalogRemoteDataSource(service);
  }
}
