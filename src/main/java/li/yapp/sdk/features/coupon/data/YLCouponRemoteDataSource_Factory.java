/*
 * Builds YLCouponRemoteDataSource objects for injection by resolving a YLService from its provider
 * and passing it to the constructor.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class YLCouponRemoteDataSource_Factory implements Factory<YLCouponRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLCouponRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLCouponRemoteDataSource get() {
    // A new data source is constructed on each call; only the service's lifetime depends on what
    // the provider returns.
    return newInstance(serviceProvider.get());
  }

  public static YLCouponRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLCouponRemoteDataSource_Factory(serviceProvider);
  }

  public static YLCouponRemoteDataSource newInstance(YLService service) {
    return new YLCouponRemoteDataSource(service);
  }
}
