/*
 * Declares the one method through which the Hilt component fills FullScreenDialog's injected
 * members.
 */
package li.yapp.sdk.core.presentation.view.dialog;

/**
 * Implemented by the generated component to fill the injected fields of FullScreenDialog.
 */
public interface FullScreenDialog_GeneratedInjector {
  void injectFullScreenDialog(FullScreenDialog fullScreenDialog);
}
