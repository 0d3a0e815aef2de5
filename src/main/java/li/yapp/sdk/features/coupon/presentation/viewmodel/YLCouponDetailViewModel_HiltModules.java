/*
 * Binds the coupon detail view model as a ViewModel, and supplies a key flag whose provide always
 * returns true.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLCouponDetailViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLCouponDetailViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
