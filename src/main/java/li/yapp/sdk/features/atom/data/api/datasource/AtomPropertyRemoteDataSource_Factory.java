/*
 * Supplies AtomPropertyRemoteDataSource objects, each constructed around the YLService returned by
 * the stored provider when get runs.
 */
package li.yapp.sdk.features.atom.data.api.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class AtomPropertyRemoteDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public AtomPropertyRemoteDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomPropertyRemoteDataSource get() {
    // The provider must yield a YLService or the cast throws ClassCastException; a new source is
    // made per call.
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomPropertyRemoteDataSource_Factory create(Provider serviceProvider) {
    return new AtomPropertyRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomPropertyRemoteDataSource newInstance(YLService service) {
    return new AtomPropertyRemoteDataSource(service);
  }
}
