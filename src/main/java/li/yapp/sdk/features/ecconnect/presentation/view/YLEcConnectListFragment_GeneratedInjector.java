package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLEcConnectListFragment.
 */
public interface YLEcConnectListFragment_GeneratedInjector {
  void injectYLEcConnectListFragment(YLEcConnectListFragment yLEcConnectListFragment);
}
