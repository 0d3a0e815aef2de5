/*
 * Holds one method and nothing else; its argument is the activity to fill.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLBookReaderActivity.
 */
public interface YLBookReaderActivity_GeneratedInjector {
  void injectYLBookReaderActivity(YLBookReaderActivity yLBookReaderActivity);
}
