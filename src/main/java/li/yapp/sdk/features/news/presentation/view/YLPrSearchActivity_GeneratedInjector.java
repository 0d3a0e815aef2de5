/*
 * Declares the single method through which Hilt's component injects a YLPrSearchActivity's fields.
 */
package li.yapp.sdk.features.news.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPrSearchActivity.
 */
public interface YLPrSearchActivity_GeneratedInjector {
  void injectYLPrSearchActivity(YLPrSearchActivity yLPrSearchActivity);
}
