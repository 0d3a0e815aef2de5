/*
 * Each call takes one activity instance, and Hilt's component implements the call to set that
 * instance's @Inject fields.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPointCardFullScreenActivity.
 */
public interface YLPointCardFullScreenActivity_GeneratedInjector {
  void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity yLPointCardFullScreenActivity);
}
