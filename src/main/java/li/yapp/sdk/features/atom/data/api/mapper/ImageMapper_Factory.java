/*
 * Creates ImageMapper objects with no dependencies; create shares one stateless factory.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import dagger.internal.Factory;


public final class ImageMapper_Factory implements Factory {
  @Override
  public ImageMapper get() {
    return newInstance();
  }

  public static ImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  /**
   * INSTANCE is built on first use of create through lazy class initialization.
   */
  private static final class InstanceHolder {
    static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();
  }
}
