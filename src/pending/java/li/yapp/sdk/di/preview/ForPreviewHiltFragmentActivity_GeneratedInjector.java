/*
 * Declares the single method by which a ForPreviewHiltFragmentActivity instance is handed over to
 * have its fields injected.
 */
package li.yapp.sdk.di.preview;

/**
 * Implemented by the generated component to fill the injected fields of ForPreviewHiltFragmentActivity.
 */
public interface ForPreviewHiltFragmentActivity_GeneratedInjector {
  void injectForPreviewHiltFragmentActivity(ForPreviewHiltFragmentActivity forPreviewHiltFragmentActivity);
}
