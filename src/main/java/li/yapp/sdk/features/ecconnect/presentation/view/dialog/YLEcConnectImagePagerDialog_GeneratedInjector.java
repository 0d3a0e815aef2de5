package li.yapp.sdk.features.ecconnect.presentation.view.dialog;

/**
 * Implemented by the generated component to fill the injected fields of YLEcConnectImagePagerDialog.
 */
public interface YLEcConnectImagePagerDialog_GeneratedInjector {
  void injectYLEcConnectImagePagerDialog(YLEcConnectImagePagerDialog yLEcConnectImagePagerDialog);
}
