package li.yapp.sdk.features.atom.data.api.datasource;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.data.api.service.YLService;

/**
 * Builds the layout data source around the service taken from the provider when get is called.
 */
public final class AtomLayoutRemoteDataSource_Factory implements c_2 {
  public final a_2 serviceProvider;

  public AtomLayoutRemoteDataSource_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomLayoutRemoteDataSource get() {
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomLayoutRemoteDataSource_Factory create(a_2 serviceProvider) {
    return new AtomLayoutRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomLayoutRemoteDataSource newInstance(YLService service) {
    return new AtomLayoutRemoteDataSource(service);
  }
}
