/*
 * Declares the one call through which an activity instance, passed as its only argument, is handed
 * over for injection.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLFragmentBaseActivity.
 */
public interface YLFragmentBaseActivity_GeneratedInjector {
  void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity);
}
