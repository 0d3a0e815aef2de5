/*
 * Declares the one method through which the Hilt component fills YLMoreFragment's injected
 * members.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLMoreFragment.
 */
public interface YLMoreFragment_GeneratedInjector {
  void injectYLMoreFragment(YLMoreFragment yLMoreFragment);
}
