package li.yapp.sdk.features.coupon2.presentation.view;

/**
 * Generated entry point for Hilt injection in a {@link CouponInUseFragment}.
 */
public interface CouponInUseFragment_GeneratedInjector {
  /**
   * The fragment component implements this so it can fill the fragment's injected fields.
   */
  void injectCouponInUseFragment(CouponInUseFragment couponInUseFragment);
}
