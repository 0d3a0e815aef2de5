/*
 * Declares the one method through which the Hilt component fills YLShareMenuDialog's injected
 * members.
 */
package li.yapp.sdk.core.presentation.view.dialog;

/**
 * Implemented by the generated component to fill the injected fields of YLShareMenuDialog.
 */
public interface YLShareMenuDialog_GeneratedInjector {
  void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog);
}
