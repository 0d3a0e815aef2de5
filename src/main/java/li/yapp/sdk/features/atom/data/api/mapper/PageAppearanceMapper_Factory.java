/*
 * Creates PageAppearanceMapper objects with no dependencies; create shares one stateless factory
 * instance.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import dagger.internal.Factory;


public final class PageAppearanceMapper_Factory implements Factory {
  @Override
  public PageAppearanceMapper get() {
    return newInstance();
  }

  public static PageAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageAppearanceMapper newInstance() {
    return new PageAppearanceMapper();
  }

  /**
   * INSTANCE is built on first use of create through lazy class initialization.
   */
  private static final class InstanceHolder {
    static final PageAppearanceMapper_Factory INSTANCE = new PageAppearanceMapper_Factory();
  }
}
