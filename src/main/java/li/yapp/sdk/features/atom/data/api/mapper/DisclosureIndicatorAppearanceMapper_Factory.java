/*
 * Creates DisclosureIndicatorAppearanceMapper objects with no dependencies; create shares one
 * stateless factory instance.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import dagger.internal.Factory;


public final class DisclosureIndicatorAppearanceMapper_Factory implements Factory {
  @Override
  public DisclosureIndicatorAppearanceMapper get() {
    return newInstance();
  }

  public static DisclosureIndicatorAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisclosureIndicatorAppearanceMapper newInstance() {
    return new DisclosureIndicatorAppearanceMapper();
  }

  /**
   * INSTANCE is built on first use of create through lazy class initialization.
   */
  private static final class InstanceHolder {
    static final DisclosureIndicatorAppearanceMapper_Factory INSTANCE = new DisclosureIndicatorAppearanceMapper_Factory();
  }
}
