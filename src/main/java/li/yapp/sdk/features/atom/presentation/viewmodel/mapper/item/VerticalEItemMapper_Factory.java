/*
 * Supplies VerticalEItemMapper to dependency injection; get forwards to newInstance, so each
 * request builds a new mapper with no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalEItemMapper.
 */
public final class VerticalEItemMapper_Factory implements Factory<VerticalEItemMapper> {
  @Override
  public VerticalEItemMapper get() {
    return newInstance();
  }

  public static VerticalEItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VerticalEItemMapper newInstance() {
    return new VerticalEItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final VerticalEItemMapper_Factory INSTANCE = new VerticalEItemMapper_Factory();
  }
}
