/*
 * Declares the single method through which the Hilt component fills a
 * YLEcConnectFreeWordSearchFragment's injected fields.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLEcConnectFreeWordSearchFragment.
 */
public interface YLEcConnectFreeWordSearchFragment_GeneratedInjector {
  void injectYLEcConnectFreeWordSearchFragment(YLEcConnectFreeWordSearchFragment yLEcConnectFreeWordSearchFragment);
}
