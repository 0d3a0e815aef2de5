/*
 * Creates BackgroundAppearanceMapper objects with no dependencies; create shares one stateless
 * factory instance.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import dagger.internal.Factory;


public final class BackgroundAppearanceMapper_Factory implements Factory {
  @Override
  public BackgroundAppearanceMapper get() {
    return newInstance();
  }

  public static BackgroundAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundAppearanceMapper newInstance() {
    return new BackgroundAppearanceMapper();
  }

  /**
   * INSTANCE is built on first use of create through lazy class initialization.
   */
  private static final class InstanceHolder {
    static final BackgroundAppearanceMapper_Factory INSTANCE = new BackgroundAppearanceMapper_Factory();
  }
}
