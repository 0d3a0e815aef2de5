/*
 * Hilt calls this with a YLCheckinDialog to set its @Inject fields.
 */
package li.yapp.sdk.features.shop.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLCheckinDialog.
 */
public interface YLCheckinDialog_GeneratedInjector {
  void injectYLCheckinDialog(YLCheckinDialog yLCheckinDialog);
}
