/*
 * Supplies CouponDetailViewMapper objects from the no-argument newInstance, one new mapper per
 * get(). create() returns the INSTANCE held by CouponDetailFactoryHolder instead of constructing a
 * factory.
 */
package li.yapp.sdk.features.coupon2.presentation;

import dagger.internal.Factory;

import app.coupon.CouponDetailFactoryHolder;

public final class CouponDetailViewMapper_Factory implements Factory {
  @Override
  public CouponDetailViewMapper get() {
    return newInstance();
  }

  public static CouponDetailViewMapper_Factory create() {
    return CouponDetailFactoryHolder.INSTANCE;
  }

  public static CouponDetailViewMapper newInstance() {
    return new CouponDetailViewMapper();
  }
}
