package li.yapp.sdk.features.coupon2.presentation.view;

/**
 * Generated entry point for Hilt injection in a {@link CouponListFragment}.
 */
public interface CouponListFragment_GeneratedInjector {
  /**
   * The fragment component implements this so it can fill the fragment's injected fields.
   */
  void injectCouponListFragment(CouponListFragment couponListFragment);
}
