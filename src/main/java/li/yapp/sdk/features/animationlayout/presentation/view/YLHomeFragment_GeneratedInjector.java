/*
 * Holds one method, which takes the fragment whose injected fields are to be filled.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLHomeFragment.
 */
public interface YLHomeFragment_GeneratedInjector {
  void injectYLHomeFragment(YLHomeFragment yLHomeFragment);
}
