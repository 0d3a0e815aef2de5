/*
 * Builds a CouponMapper around a java.time.Clock taken from clockProvider at each get() call.
 * newInstance is the direct constructor path, so a caller can pass any Clock, for example a fixed
 * one, without going through a provider.
 */
package li.yapp.sdk.features.coupon2.data.api.mapper;

import javax.inject.Provider;

import java.time.Clock;

import dagger.internal.Factory;

public final class CouponMapper_Factory implements Factory {
  public final Provider clockProvider;

  public CouponMapper_Factory(Provider clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public CouponMapper get() {
    return newInstance((Clock) clockProvider.get());
  }

  public static CouponMapper_Factory create(Provider clockProvider) {
    return new CouponMapper_Factory(clockProvider);
  }

  public static CouponMapper newInstance(Clock clock) {
    return new CouponMapper(clock);
  }
}
