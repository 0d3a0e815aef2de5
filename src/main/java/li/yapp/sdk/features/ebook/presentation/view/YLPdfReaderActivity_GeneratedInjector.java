/*
 * Hilt_YLPdfReaderActivity casts its generatedComponent() to this type and calls it once per
 * activity.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPdfReaderActivity.
 */
public interface YLPdfReaderActivity_GeneratedInjector {
  void injectYLPdfReaderActivity(YLPdfReaderActivity yLPdfReaderActivity);
}
