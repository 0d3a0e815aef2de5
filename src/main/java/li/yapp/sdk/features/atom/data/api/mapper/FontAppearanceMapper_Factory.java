/*
 * Creates FontAppearanceMapper objects with no dependencies; create shares one stateless factory
 * instance.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import dagger.internal.Factory;


public final class FontAppearanceMapper_Factory implements Factory {
  @Override
  public FontAppearanceMapper get() {
    return newInstance();
  }

  public static FontAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FontAppearanceMapper newInstance() {
    return new FontAppearanceMapper();
  }

  /**
   * INSTANCE is built on first use of create through lazy class initialization.
   */
  private static final class InstanceHolder {
    static final FontAppearanceMapper_Factory INSTANCE = new FontAppearanceMapper_Factory();
  }
}
