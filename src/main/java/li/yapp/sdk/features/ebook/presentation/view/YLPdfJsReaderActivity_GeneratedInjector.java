/*
 * A single method, no result; the activity to fill is its only argument.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPdfJsReaderActivity.
 */
public interface YLPdfJsReaderActivity_GeneratedInjector {
  void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity yLPdfJsReaderActivity);
}
