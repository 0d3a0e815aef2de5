/*
 * Supplies VerticalAItemMapper to dependency injection; get forwards to newInstance, so each
 * request builds a new mapper with no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalAItemMapper.
 */
public final class VerticalAItemMapper_Factory implements Factory<VerticalAItemMapper> {
  @Override
  public VerticalAItemMapper get() {
    return newInstance();
  }

  public static VerticalAItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VerticalAItemMapper newInstance() {
    return new VerticalAItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final VerticalAItemMapper_Factory INSTANCE = new VerticalAItemMapper_Factory();
  }
}
