/*
 * Declares the one method through which the Hilt component fills YLMainActivity's injected
 * members.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLMainActivity.
 */
public interface YLMainActivity_GeneratedInjector {
  void injectYLMainActivity(YLMainActivity yLMainActivity);
}
