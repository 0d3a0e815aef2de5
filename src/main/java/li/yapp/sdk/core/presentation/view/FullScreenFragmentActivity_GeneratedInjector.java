/*
 * A component implementing this single method fills FullScreenFragmentActivity's @Inject fields
 * when handed the activity.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of FullScreenFragmentActivity.
 */
public interface FullScreenFragmentActivity_GeneratedInjector {
  void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity);
}
