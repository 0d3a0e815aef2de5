/*
 * Declares the one method through which the Hilt component fills YappliReviewDialogFragment's
 * injected members, such as assistedFactory.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YappliReviewDialogFragment.
 */
public interface YappliReviewDialogFragment_GeneratedInjector {
  void injectYappliReviewDialogFragment(YappliReviewDialogFragment yappliReviewDialogFragment);
}
