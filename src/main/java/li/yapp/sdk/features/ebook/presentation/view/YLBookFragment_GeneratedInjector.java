/*
 * One method with no result; it acts on the instance passed in.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLBookFragment.
 */
public interface YLBookFragment_GeneratedInjector {
  void injectYLBookFragment(YLBookFragment yLBookFragment);
}
