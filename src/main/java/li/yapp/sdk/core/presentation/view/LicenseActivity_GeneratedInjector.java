/*
 * Hilt_LicenseActivity.inject casts its component to this and calls it once.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of LicenseActivity.
 */
public interface LicenseActivity_GeneratedInjector {
  void injectLicenseActivity(LicenseActivity licenseActivity);
}
