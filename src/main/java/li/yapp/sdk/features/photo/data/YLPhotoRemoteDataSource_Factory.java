/*
 * Builds a YLPhotoRemoteDataSource from a YLService held by a Provider. create wraps the provider
 * in a factory, get asks it for the service, and newInstance passes that service straight to the
 * constructor.
 */
package li.yapp.sdk.features.photo.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class YLPhotoRemoteDataSource_Factory implements Factory<YLPhotoRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLPhotoRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPhotoRemoteDataSource get() {
    // Makes a new data source on every call and asks the provider again, so any sharing of the
    // service depends on how that provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static YLPhotoRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLPhotoRemoteDataSource_Factory(serviceProvider);
  }

  public static YLPhotoRemoteDataSource newInstance(YLService service) {
    return new YLPhotoRemoteDataSource(service);
  }
}
