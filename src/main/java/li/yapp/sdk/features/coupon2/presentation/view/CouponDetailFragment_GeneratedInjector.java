package li.yapp.sdk.features.coupon2.presentation.view;

/**
 * Generated entry point for Hilt injection in a {@link CouponDetailFragment}.
 */
public interface CouponDetailFragment_GeneratedInjector {
  /**
   * The fragment component implements this so it can fill the fragment's injected fields.
   */
  void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment);
}
