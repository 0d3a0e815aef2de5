/*
 * Supplies HorizontalAItemMapper to dependency injection; get forwards to newInstance, so each
 * request builds a new mapper with no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new HorizontalAItemMapper.
 */
public final class HorizontalAItemMapper_Factory implements Factory<HorizontalAItemMapper> {
  @Override
  public HorizontalAItemMapper get() {
    return newInstance();
  }

  public static HorizontalAItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalAItemMapper newInstance() {
    return new HorizontalAItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final HorizontalAItemMapper_Factory INSTANCE = new HorizontalAItemMapper_Factory();
  }
}
