/*
 * Its one method takes a YLAuthFragment to inject and returns nothing.
 */
package li.yapp.sdk.features.auth.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLAuthFragment.
 */
public interface YLAuthFragment_GeneratedInjector {
  void injectYLAuthFragment(YLAuthFragment yLAuthFragment);
}
