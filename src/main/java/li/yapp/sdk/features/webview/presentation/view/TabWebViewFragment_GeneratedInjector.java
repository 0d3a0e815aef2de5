/*
 * Entry point through which Hilt injects the gson field of TabWebViewFragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of TabWebViewFragment.
 */
public interface TabWebViewFragment_GeneratedInjector {
  void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment);
}
