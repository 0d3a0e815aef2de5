package li.yapp.sdk.features.video.data;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.data.api.service.YLService;

/**
 * Builds YLVideoRemoteDataSource from a YLService provider.
 */
public final class YLVideoRemoteDataSource_Factory implements c_2<YLVideoRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public YLVideoRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLVideoRemoteDataSource get() {
    // Asks the provider each time, so every get() builds a new data source.
    return newInstance(serviceProvider.get());
  }

  public static YLVideoRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new YLVideoRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Usable without a provider when the service is already at hand.
   */
  public static YLVideoRemoteDataSource newInstance(YLService service) {
    return new YLVideoRemoteDataSource(service);
  }
}
