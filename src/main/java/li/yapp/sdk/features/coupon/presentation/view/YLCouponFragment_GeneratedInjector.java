/*
 * A one-method interface through which Hilt's component is handed a YLCouponFragment to inject.
 */
package li.yapp.sdk.features.coupon.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLCouponFragment.
 */
public interface YLCouponFragment_GeneratedInjector {
  void injectYLCouponFragment(YLCouponFragment yLCouponFragment);
}
