/*
 * Hilt calls this with a YLShopFragment instance to set its @Inject fields.
 */
package li.yapp.sdk.features.shop.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLShopFragment.
 */
public interface YLShopFragment_GeneratedInjector {
  void injectYLShopFragment(YLShopFragment yLShopFragment);
}
