/*
 * Supplies AtomLayoutRemoteDataSource objects, each constructed around the YLService returned by
 * the stored provider when get runs.
 */
package li.yapp.sdk.features.atom.data.api.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class AtomLayoutRemoteDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public AtomLayoutRemoteDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomLayoutRemoteDataSource get() {
    // The provider must yield a YLService or the cast throws ClassCastException; a new source is
    // made per call.
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomLayoutRemoteDataSource_Factory create(Provider serviceProvider) {
    return new AtomLayoutRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomLayoutRemoteDataSource newInstance(YLService service) {
    return new AtomLayoutRemoteDataSource(service);
  }
}
