/*
 * One method with no return value; each call fills the fields of the fragment it is given.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLBookDetailFragment.
 */
public interface YLBookDetailFragment_GeneratedInjector {
  void injectYLBookDetailFragment(YLBookDetailFragment yLBookDetailFragment);
}
