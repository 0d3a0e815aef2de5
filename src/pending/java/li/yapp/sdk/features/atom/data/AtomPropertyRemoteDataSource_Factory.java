/*
 * Supplies AtomPropertyRemoteDataSource instances. get() resolves a YLService from serviceProvider
 * on every call and passes it to newInstance, so each call yields a new data source around that
 * service.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class AtomPropertyRemoteDataSource_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public AtomPropertyRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomPropertyRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static AtomPropertyRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new AtomPropertyRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomPropertyRemoteDataSource newInstance(YLService service) {
    return new AtomPropertyRemoteDataSource(service);
  }
}
