/*
 * Declares the single method through which Hilt's component injects a YLPrDetailFragment's fields.
 */
package li.yapp.sdk.features.news.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPrDetailFragment.
 */
public interface YLPrDetailFragment_GeneratedInjector {
  void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment);
}
