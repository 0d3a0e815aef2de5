/*
 * Supplies CouponListViewMapper objects from the no-argument newInstance, one new mapper per
 * get(). create() returns the INSTANCE held by CouponListFactoryHolder instead of constructing a
 * factory.
 */
package li.yapp.sdk.features.coupon2.presentation;

import dagger.internal.Factory;

import app.coupon.CouponListFactoryHolder;

public final class CouponListViewMapper_Factory implements Factory {
  @Override
  public CouponListViewMapper get() {
    return newInstance();
  }

  public static CouponListViewMapper_Factory create() {
    return CouponListFactoryHolder.INSTANCE;
  }

  public static CouponListViewMapper newInstance() {
    return new CouponListViewMapper();
  }
}
