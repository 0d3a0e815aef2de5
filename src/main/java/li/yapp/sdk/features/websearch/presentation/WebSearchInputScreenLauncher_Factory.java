/*
 * Builds WebSearchInputScreenLauncher around an AnywhereActivityResultLauncher. get() resolves
 * launcherProvider and passes it to newInstance, so each call constructs a new launcher object
 * around whatever launcher the provider returns.
 */
package li.yapp.sdk.features.websearch.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;

public final class WebSearchInputScreenLauncher_Factory implements Factory {
  public final Provider launcherProvider;

  public WebSearchInputScreenLauncher_Factory(
      Provider launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public WebSearchInputScreenLauncher get() {
    return newInstance((AnywhereActivityResultLauncher) launcherProvider.get());
  }

  public static WebSearchInputScreenLauncher_Factory create(
      Provider launcherProvider) {
    return new WebSearchInputScreenLauncher_Factory(launcherProvider);
  }

  /**
   * Takes the activity-result launcher directly, bypassing the provider, for callers that already
   * hold one.
   */
  public static WebSearchInputScreenLauncher newInstance(
      AnywhereActivityResultLauncher launcher) {
    return new WebSearchInputScreenLauncher(launcher);
  }
}
