/*
 * Supplies ImageAItemMapper to dependency injection; get forwards to newInstance, so each request
 * builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new ImageAItemMapper.
 */
public final class ImageAItemMapper_Factory implements Factory<ImageAItemMapper> {
  @Override
  public ImageAItemMapper get() {
    return newInstance();
  }

  public static ImageAItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ImageAItemMapper newInstance() {
    return new ImageAItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final ImageAItemMapper_Factory INSTANCE = new ImageAItemMapper_Factory();
  }
}
