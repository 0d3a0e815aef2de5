/*
 * Same pattern for YLPointCardFragment: one instance per call, whose injected fields get set.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPointCardFragment.
 */
public interface YLPointCardFragment_GeneratedInjector {
  void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment);
}
