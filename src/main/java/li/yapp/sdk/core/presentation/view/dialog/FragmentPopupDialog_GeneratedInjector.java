/*
 * Declares the one method through which the Hilt component fills FragmentPopupDialog's injected
 * members.
 */
package li.yapp.sdk.core.presentation.view.dialog;

/**
 * Implemented by the generated component to fill the injected fields of FragmentPopupDialog.
 */
public interface FragmentPopupDialog_GeneratedInjector {
  void injectFragmentPopupDialog(FragmentPopupDialog fragmentPopupDialog);
}
