/*
 * Its one method takes a YLAuthActivity to inject and returns nothing.
 */
package li.yapp.sdk.features.auth.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLAuthActivity.
 */
public interface YLAuthActivity_GeneratedInjector {
  void injectYLAuthActivity(YLAuthActivity yLAuthActivity);
}
