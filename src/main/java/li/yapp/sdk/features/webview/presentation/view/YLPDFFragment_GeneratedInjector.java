/*
 * Single-method interface; its call receives the fragment and sets its injected fields, such as
 * the OkHttpClient.
 */
package li.yapp.sdk.features.webview.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPDFFragment.
 */
public interface YLPDFFragment_GeneratedInjector {
  void injectYLPDFFragment(YLPDFFragment yLPDFFragment);
}
