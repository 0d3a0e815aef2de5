/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the constant true on every
 * call.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;


import dagger.internal.Factory;

public final class YLCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance in InstanceHolder. The JVM creates it the first time the
    // holder class is used, which works because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLCouponViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final YLCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
