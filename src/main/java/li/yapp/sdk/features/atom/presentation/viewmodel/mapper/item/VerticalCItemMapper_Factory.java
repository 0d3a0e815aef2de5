/*
 * Supplies VerticalCItemMapper to dependency injection; get forwards to newInstance, so each
 * request builds a new mapper with no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalCItemMapper.
 */
public final class VerticalCItemMapper_Factory implements Factory<VerticalCItemMapper> {
  @Override
  public VerticalCItemMapper get() {
    return newInstance();
  }

  public static VerticalCItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VerticalCItemMapper newInstance() {
    return new VerticalCItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final VerticalCItemMapper_Factory INSTANCE = new VerticalCItemMapper_Factory();
  }
}
