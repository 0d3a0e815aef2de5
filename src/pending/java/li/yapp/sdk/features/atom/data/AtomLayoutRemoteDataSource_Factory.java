/*
 * Supplies AtomLayoutRemoteDataSource instances. Each get() call pulls a YLService from
 * serviceProvider and passes it to newInstance, which constructs a new data source around it.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class AtomLayoutRemoteDataSource_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public AtomLayoutRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomLayoutRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static AtomLayoutRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new AtomLayoutRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomLayoutRemoteDataSource newInstance(YLService service) {
    return new AtomLayoutRemoteDataSource(service);
  }
}
