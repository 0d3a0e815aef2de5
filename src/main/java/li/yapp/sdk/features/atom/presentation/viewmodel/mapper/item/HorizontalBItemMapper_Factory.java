/*
 * Supplies HorizontalBItemMapper to dependency injection; get forwards to newInstance, so each
 * request builds a new mapper with no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new HorizontalBItemMapper.
 */
public final class HorizontalBItemMapper_Factory implements Factory<HorizontalBItemMapper> {
  @Override
  public HorizontalBItemMapper get() {
    return newInstance();
  }

  public static HorizontalBItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalBItemMapper newInstance() {
    return new HorizontalBItemMapper();
  }

  /**
   * Holds a single factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final HorizontalBItemMapper_Factory INSTANCE = new HorizontalBItemMapper_Factory();
  }
}
