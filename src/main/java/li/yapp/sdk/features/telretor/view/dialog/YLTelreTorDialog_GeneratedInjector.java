package li.yapp.sdk.features.telretor.view.dialog;

/**
 * Implemented by the generated component to fill the injected fields of YLTelreTorDialog.
 */
public interface YLTelreTorDialog_GeneratedInjector {
  void injectYLTelreTorDialog(YLTelreTorDialog yLTelreTorDialog);
}
