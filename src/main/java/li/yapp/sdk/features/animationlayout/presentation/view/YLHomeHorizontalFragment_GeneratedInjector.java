/*
 * Holds one method, which takes the YLHomeHorizontalFragment whose injected fields are to be
 * filled.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLHomeHorizontalFragment.
 */
public interface YLHomeHorizontalFragment_GeneratedInjector {
  void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment);
}
