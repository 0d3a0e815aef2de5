/*
 * Takes the activity instance whose fields are written, so the call stays typed to
 * YLARCoreActivity.
 */
package li.yapp.sdk.features.ar.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLARCoreActivity.
 */
public interface YLARCoreActivity_GeneratedInjector {
  void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity);
}
