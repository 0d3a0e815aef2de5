package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLEcConnectSearchMultipleSelectionFragment.
 */
public interface YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector {
  void injectYLEcConnectSearchMultipleSelectionFragment(YLEcConnectSearchMultipleSelectionFragment yLEcConnectSearchMultipleSelectionFragment);
}
