/*
 * Member injection entry for YLWelcomeActivity: the activity is passed in and filled in place.
 */
package li.yapp.sdk.features.introduction.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLWelcomeActivity.
 */
public interface YLWelcomeActivity_GeneratedInjector {
  void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity);
}
