/*
 * Hilt calls this with a GPSCheckinFragment instance to set its @Inject fields.
 */
package li.yapp.sdk.features.shop.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of GPSCheckinFragment.
 */
public interface GPSCheckinFragment_GeneratedInjector {
  void injectGPSCheckinFragment(GPSCheckinFragment gPSCheckinFragment);
}
