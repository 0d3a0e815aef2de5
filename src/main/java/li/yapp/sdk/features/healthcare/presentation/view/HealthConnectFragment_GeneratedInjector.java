/*
 * Member injection entry for HealthConnectFragment: the fragment instance is passed in and filled
 * in place.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of HealthConnectFragment.
 */
public interface HealthConnectFragment_GeneratedInjector {
  void injectHealthConnectFragment(HealthConnectFragment healthConnectFragment);
}
