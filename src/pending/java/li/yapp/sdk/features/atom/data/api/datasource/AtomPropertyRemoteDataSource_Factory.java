package li.yapp.sdk.features.atom.data.api.datasource;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.data.api.service.YLService;

/**
 * Builds the property data source around the service taken from the provider when get is called;
 * nothing is cached here.
 */
public final class AtomPropertyRemoteDataSource_Factory implements c_2 {
  public final a_2 serviceProvider;

  public AtomPropertyRemoteDataSource_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomPropertyRemoteDataSource get() {
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomPropertyRemoteDataSource_Factory create(a_2 serviceProvider) {
    return new AtomPropertyRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomPropertyRemoteDataSource newInstance(YLService service) {
    return new AtomPropertyRemoteDataSource(service);
  }
}
