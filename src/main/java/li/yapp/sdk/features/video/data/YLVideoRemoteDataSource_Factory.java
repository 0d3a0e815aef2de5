/*
 * Builds YLVideoRemoteDataSource objects for injection from a YLService provider; get() resolves
 * the provider and hands the service to newInstance, which can also be called directly when a
 * service is already at hand.
 */
package li.yapp.sdk.features.video.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class YLVideoRemoteDataSource_Factory implements Factory<YLVideoRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLVideoRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLVideoRemoteDataSource get() {
    // Nothing is cached here, so each get() asks the provider again and builds a fresh data
    // source.
    return newInstance(serviceProvider.get());
  }

  public static YLVideoRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLVideoRemoteDataSource_Factory(serviceProvider);
  }

  public static YLVideoRemoteDataSource newInstance(YLService service) {
    return new YLVideoRemoteDataSource(service);
  }
}
