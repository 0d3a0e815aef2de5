/*
 * Hilt calls the single method with a YLScrollMenuFragment instance so that its @Inject fields get
 * their values.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLScrollMenuFragment.
 */
public interface YLScrollMenuFragment_GeneratedInjector {
  void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment);
}
