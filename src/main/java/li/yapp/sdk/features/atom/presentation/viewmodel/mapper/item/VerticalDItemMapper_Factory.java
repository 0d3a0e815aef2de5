/*
 * Supplies VerticalDItemMapper to dependency injection; get forwards to newInstance, so each
 * request builds a new mapper with no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalDItemMapper.
 */
public final class VerticalDItemMapper_Factory implements Factory<VerticalDItemMapper> {
  @Override
  public VerticalDItemMapper get() {
    return newInstance();
  }

  public static VerticalDItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VerticalDItemMapper newInstance() {
    return new VerticalDItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final VerticalDItemMapper_Factory INSTANCE = new VerticalDItemMapper_Factory();
  }
}
