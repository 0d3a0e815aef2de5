/*
 * Single-method interface; one call receives a YLCustomDetailFragment and sets its injected fields
 * in place.
 */
package li.yapp.sdk.features.webview.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLCustomDetailFragment.
 */
public interface YLCustomDetailFragment_GeneratedInjector {
  void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment);
}
