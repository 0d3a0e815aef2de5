/*
 * Exposes the coupon list key as a Factory of Boolean; get() autoboxes provide(), which forwards
 * to KeyModule.provide() and so yields true.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel;

import dagger.internal.Factory;

import app.coupon.presentation.CouponListViewModelModule;

public final class CouponListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared field, not a new factory.
    return CouponListViewModelModule.FACTORY;
  }

  public static boolean provide() {
    return CouponListViewModel_HiltModules.KeyModule.provide();
  }
}
