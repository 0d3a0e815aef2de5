package li.yapp.sdk.features.atom.data.api.datasource;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.data.api.service.YLService;

/**
 * Builds the data source around the service taken from the provider at the time get is called.
 */
public final class AtomDataRemoteDataSource_Factory implements c_2 {
  public final a_2 serviceProvider;

  public AtomDataRemoteDataSource_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomDataRemoteDataSource get() {
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomDataRemoteDataSource_Factory create(a_2 serviceProvider) {
    return new AtomDataRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomDataRemoteDataSource newInstance(YLService service) {
    return new AtomDataRemoteDataSource(service);
  }
}
