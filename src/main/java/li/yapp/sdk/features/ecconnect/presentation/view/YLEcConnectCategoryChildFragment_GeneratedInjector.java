/*
 * Declares the single method through which the Hilt component fills a
 * YLEcConnectCategoryChildFragment's injected fields.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLEcConnectCategoryChildFragment.
 */
public interface YLEcConnectCategoryChildFragment_GeneratedInjector {
  void injectYLEcConnectCategoryChildFragment(YLEcConnectCategoryChildFragment yLEcConnectCategoryChildFragment);
}
