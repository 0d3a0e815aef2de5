/*
 * Supplies CouponInUseViewMapper objects from the no-argument newInstance, one new mapper per
 * get(). create() returns the INSTANCE held by CouponInUseFactoryHolder instead of constructing a
 * factory.
 */
package li.yapp.sdk.features.coupon2.presentation;

import dagger.internal.Factory;

import app.coupon.CouponInUseFactoryHolder;

public final class CouponInUseViewMapper_Factory implements Factory {
  @Override
  public CouponInUseViewMapper get() {
    return newInstance();
  }

  public static CouponInUseViewMapper_Factory create() {
    return CouponInUseFactoryHolder.INSTANCE;
  }

  public static CouponInUseViewMapper newInstance() {
    return new CouponInUseViewMapper();
  }
}
