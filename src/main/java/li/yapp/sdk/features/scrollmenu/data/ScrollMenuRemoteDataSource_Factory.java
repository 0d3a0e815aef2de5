/*
 * Supplies ScrollMenuRemoteDataSource objects backed by a YLService. The service is requested from
 * the provider only when get() runs, and newInstance wraps it in a new data source each time;
 * create() and the constructor only store the provider.
 */
package li.yapp.sdk.features.scrollmenu.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class ScrollMenuRemoteDataSource_Factory implements Factory<ScrollMenuRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public ScrollMenuRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ScrollMenuRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static ScrollMenuRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new ScrollMenuRemoteDataSource_Factory(serviceProvider);
  }

  public static ScrollMenuRemoteDataSource newInstance(YLService service) {
    return new ScrollMenuRemoteDataSource(service);
  }
}
