/*
 * A one-method interface through which Hilt's component receives a YLCouponDetailFragment and
 * fills its injected router.
 */
package li.yapp.sdk.features.coupon.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLCouponDetailFragment.
 */
public interface YLCouponDetailFragment_GeneratedInjector {
  void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment);
}
