/*
 * Exposes the coupon in-use key as a Factory of Boolean; get() autoboxes provide(), which forwards
 * to KeyModule.provide() and so yields true.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel;

import dagger.internal.Factory;

import app.coupon.presentation.CouponInUseViewModelModule;

public final class CouponInUseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponInUseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared field, not a new factory.
    return CouponInUseViewModelModule.FACTORY;
  }

  public static boolean provide() {
    return CouponInUseViewModel_HiltModules.KeyModule.provide();
  }
}
