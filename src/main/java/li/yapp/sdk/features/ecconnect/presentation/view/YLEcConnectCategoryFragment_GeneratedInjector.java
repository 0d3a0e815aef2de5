/*
 * Declares the single method the Hilt component uses to fill YLEcConnectCategoryFragment's
 * injected fields.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLEcConnectCategoryFragment.
 */
public interface YLEcConnectCategoryFragment_GeneratedInjector {
  void injectYLEcConnectCategoryFragment(YLEcConnectCategoryFragment yLEcConnectCategoryFragment);
}
