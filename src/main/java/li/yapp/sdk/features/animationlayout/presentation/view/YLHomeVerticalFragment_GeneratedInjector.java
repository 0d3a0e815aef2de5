/*
 * Holds one method, which takes the YLHomeVerticalFragment whose injected fields are to be filled.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLHomeVerticalFragment.
 */
public interface YLHomeVerticalFragment_GeneratedInjector {
  void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment);
}
