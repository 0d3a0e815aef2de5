/*
 * Supplies YLAuthRemoteDataSource objects to Dagger: the factory keeps a YLService provider, and
 * each get() resolves it and passes the service to newInstance, so no data source is cached here.
 */
package li.yapp.sdk.features.auth.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class YLAuthRemoteDataSource_Factory implements Factory<YLAuthRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLAuthRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLAuthRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLAuthRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLAuthRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Direct construction, used when the YLService is already resolved.
   */
  public static YLAuthRemoteDataSource newInstance(YLService service) {
    return new YLAuthRemoteDataSource(service);
  }
}
