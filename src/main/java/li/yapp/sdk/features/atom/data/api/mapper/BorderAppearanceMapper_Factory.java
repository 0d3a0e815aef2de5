/*
 * Creates BorderAppearanceMapper objects with no dependencies; create shares one stateless factory
 * instance.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import dagger.internal.Factory;


public final class BorderAppearanceMapper_Factory implements Factory {
  @Override
  public BorderAppearanceMapper get() {
    return newInstance();
  }

  public static BorderAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BorderAppearanceMapper newInstance() {
    return new BorderAppearanceMapper();
  }

  /**
   * INSTANCE is built on first use of create through lazy class initialization.
   */
  private static final class InstanceHolder {
    static final BorderAppearanceMapper_Factory INSTANCE = new BorderAppearanceMapper_Factory();
  }
}
