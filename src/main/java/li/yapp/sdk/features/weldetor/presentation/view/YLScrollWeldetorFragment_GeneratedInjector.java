/*
 * Single-method interface; calling it with a YLScrollWeldetorFragment fills that instance's
 * injected fields in place and returns nothing.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLScrollWeldetorFragment.
 */
public interface YLScrollWeldetorFragment_GeneratedInjector {
  void injectYLScrollWeldetorFragment(YLScrollWeldetorFragment yLScrollWeldetorFragment);
}
