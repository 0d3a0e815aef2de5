/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the constant true on every
 * call.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;


import dagger.internal.Factory;

public final class YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance held in InstanceHolder. The JVM creates that instance the
    // first time the holder class is used, which works because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLCouponDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
