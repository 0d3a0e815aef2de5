package li.yapp.sdk.core.presentation.util;

import app.activity.ActivityResultLauncherFactoryHolder;

import dagger.internal.Factory;

public final class AnywhereActivityResultLauncher_Factory implements Factory<AnywhereActivityResultLauncher> {
  @Override
  public AnywhereActivityResultLauncher get() {
    return newInstance();
  }

  /**
   * Returns a shared factory from ActivityResultLauncherFactoryHolder rather than a new one, so every
   * caller gets the same factory object.
   */
  public static AnywhereActivityResultLauncher_Factory create() {
    return ActivityResultLauncherFactoryHolder.factory;
  }

  /**
   * Each call builds a fresh launcher, since this factory keeps no instance of its own.
   */
  public static AnywhereActivityResultLauncher newInstance() {
    return new AnywhereActivityResultLauncher();
  }
}
