package li.yapp.sdk.features.coupon2.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups the Hilt modules that register CouponListViewModel as a view model.
 */
public final class CouponListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    /**
     * Binds the concrete view model to the ViewModel supertype for map injection.
     */
    public abstract ViewModel binds(CouponListViewModel vm);
  }
}
