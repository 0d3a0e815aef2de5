/*
 * Supplies VerticalBItemMapper to dependency injection; get forwards to newInstance, so each
 * request builds a new mapper with no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalBItemMapper.
 */
public final class VerticalBItemMapper_Factory implements Factory<VerticalBItemMapper> {
  @Override
  public VerticalBItemMapper get() {
    return newInstance();
  }

  public static VerticalBItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VerticalBItemMapper newInstance() {
    return new VerticalBItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final VerticalBItemMapper_Factory INSTANCE = new VerticalBItemMapper_Factory();
  }
}
