/*
 * Declares the one method through which the Hilt component fills YLEcConnectDetailFragment's
 * injected fields.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLEcConnectDetailFragment.
 */
public interface YLEcConnectDetailFragment_GeneratedInjector {
  void injectYLEcConnectDetailFragment(YLEcConnectDetailFragment yLEcConnectDetailFragment);
}
