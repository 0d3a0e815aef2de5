/*
 * Member injection entry for YLWelcomeWebFragment: the fragment is passed in and its injected
 * fields are set.
 */
package li.yapp.sdk.features.introduction.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLWelcomeWebFragment.
 */
public interface YLWelcomeWebFragment_GeneratedInjector {
  void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment);
}
