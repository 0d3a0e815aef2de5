/*
 * Hilt calls this with a YLShopMapFragment instance to set its @Inject fields.
 */
package li.yapp.sdk.features.shop.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLShopMapFragment.
 */
public interface YLShopMapFragment_GeneratedInjector {
  void injectYLShopMapFragment(YLShopMapFragment yLShopMapFragment);
}
