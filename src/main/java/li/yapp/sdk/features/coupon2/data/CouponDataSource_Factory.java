/*
 * Builds CouponDataSource instances by taking a YLService and a CouponMapper from the two
 * providers each time get() runs and passing them to the constructor through newInstance. create()
 * only stores the providers, and nothing is cached here, so each get() builds a fresh data source.
 */
package li.yapp.sdk.features.coupon2.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.features.coupon2.data.api.mapper.CouponMapper;

public final class CouponDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public final Provider mapperProvider;

  public CouponDataSource_Factory(Provider serviceProvider,
      Provider mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CouponDataSource get() {
    // The raw providers are cast to YLService and CouponMapper, so a binding of another type fails
    // here with a ClassCastException.
    return newInstance((YLService) serviceProvider.get(), (CouponMapper) mapperProvider.get());
  }

  public static CouponDataSource_Factory create(Provider serviceProvider,
      Provider mapperProvider) {
    return new CouponDataSource_Factory(serviceProvider, mapperProvider);
  }

  public static CouponDataSource newInstance(YLService service, CouponMapper mapper) {
    return new CouponDataSource(service, mapper);
  }
}
