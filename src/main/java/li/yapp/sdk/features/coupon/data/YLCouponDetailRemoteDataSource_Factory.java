/*
 * Builds YLCouponDetailRemoteDataSource objects for dependency injection by taking a YLService
 * from a provider and passing it to the data source's constructor.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class YLCouponDetailRemoteDataSource_Factory implements Factory<YLCouponDetailRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLCouponDetailRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLCouponDetailRemoteDataSource get() {
    // The provider is asked for a service on every call, so each get() constructs a fresh data
    // source even when the service itself is shared.
    return newInstance(serviceProvider.get());
  }

  public static YLCouponDetailRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLCouponDetailRemoteDataSource_Factory(serviceProvider);
  }

  public static YLCouponDetailRemoteDataSource newInstance(YLService service) {
    return new YLCouponDetailRemoteDataSource(service);
  }
}
