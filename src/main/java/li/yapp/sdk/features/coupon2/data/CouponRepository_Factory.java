/*
 * Supplies CouponRepository instances by taking a CouponDataSource from sourceProvider on each
 * get() and handing it to the constructor through newInstance. create() only keeps the provider,
 * so nothing is built until get() runs.
 */
package li.yapp.sdk.features.coupon2.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponRepository_Factory implements Factory {
  public final Provider sourceProvider;

  public CouponRepository_Factory(Provider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CouponRepository get() {
    return newInstance((CouponDataSource) sourceProvider.get());
  }

  public static CouponRepository_Factory create(Provider sourceProvider) {
    return new CouponRepository_Factory(sourceProvider);
  }

  public static CouponRepository newInstance(CouponDataSource source) {
    return new CouponRepository(source);
  }
}
