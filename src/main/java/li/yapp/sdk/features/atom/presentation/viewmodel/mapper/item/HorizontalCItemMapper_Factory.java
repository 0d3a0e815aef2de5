/*
 * Supplies HorizontalCItemMapper to dependency injection; get forwards to newInstance, so each
 * request builds a new mapper with no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new HorizontalCItemMapper.
 */
public final class HorizontalCItemMapper_Factory implements Factory<HorizontalCItemMapper> {
  @Override
  public HorizontalCItemMapper get() {
    return newInstance();
  }

  public static HorizontalCItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalCItemMapper newInstance() {
    return new HorizontalCItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final HorizontalCItemMapper_Factory INSTANCE = new HorizontalCItemMapper_Factory();
  }
}
