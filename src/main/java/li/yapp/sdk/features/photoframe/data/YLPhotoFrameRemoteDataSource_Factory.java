/*
 * Supplies YLPhotoFrameRemoteDataSource for dependency injection: get pulls a YLService from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.photoframe.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class YLPhotoFrameRemoteDataSource_Factory implements Factory<YLPhotoFrameRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLPhotoFrameRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Nothing is cached here, so each call constructs a new data source.
   */
  @Override
  public YLPhotoFrameRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLPhotoFrameRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLPhotoFrameRemoteDataSource_Factory(serviceProvider);
  }

  public static YLPhotoFrameRemoteDataSource newInstance(YLService service) {
    return new YLPhotoFrameRemoteDataSource(service);
  }
}
