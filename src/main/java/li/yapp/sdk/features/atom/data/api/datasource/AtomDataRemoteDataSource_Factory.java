/*
 * Supplies AtomDataRemoteDataSource objects, each built around a YLService obtained from the
 * stored provider at the moment get is called.
 */
package li.yapp.sdk.features.atom.data.api.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class AtomDataRemoteDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public AtomDataRemoteDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomDataRemoteDataSource get() {
    // Whether sources share one YLService depends on how the provider was bound, since a new
    // source is built per call.
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomDataRemoteDataSource_Factory create(Provider serviceProvider) {
    return new AtomDataRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomDataRemoteDataSource newInstance(YLService service) {
    return new AtomDataRemoteDataSource(service);
  }
}
