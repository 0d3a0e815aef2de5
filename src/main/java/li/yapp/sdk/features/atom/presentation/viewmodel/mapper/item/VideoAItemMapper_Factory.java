/*
 * Supplies VideoAItemMapper to dependency injection; get forwards to newInstance, so each request
 * builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VideoAItemMapper.
 */
public final class VideoAItemMapper_Factory implements Factory<VideoAItemMapper> {
  @Override
  public VideoAItemMapper get() {
    return newInstance();
  }

  public static VideoAItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VideoAItemMapper newInstance() {
    return new VideoAItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final VideoAItemMapper_Factory INSTANCE = new VideoAItemMapper_Factory();
  }
}
