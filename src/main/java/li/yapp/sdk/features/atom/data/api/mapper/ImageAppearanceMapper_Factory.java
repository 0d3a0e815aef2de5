/*
 * Creates ImageAppearanceMapper objects with no dependencies; create shares one stateless factory
 * instance.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import dagger.internal.Factory;


public final class ImageAppearanceMapper_Factory implements Factory {
  @Override
  public ImageAppearanceMapper get() {
    return newInstance();
  }

  public static ImageAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageAppearanceMapper newInstance() {
    return new ImageAppearanceMapper();
  }

  /**
   * INSTANCE is built on first use of create through lazy class initialization.
   */
  private static final class InstanceHolder {
    static final ImageAppearanceMapper_Factory INSTANCE = new ImageAppearanceMapper_Factory();
  }
}
