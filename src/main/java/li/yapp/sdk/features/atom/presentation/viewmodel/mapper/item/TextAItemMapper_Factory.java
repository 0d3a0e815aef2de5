/*
 * Supplies TextAItemMapper to dependency injection; get forwards to newInstance, so each request
 * builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new TextAItemMapper.
 */
public final class TextAItemMapper_Factory implements Factory<TextAItemMapper> {
  @Override
  public TextAItemMapper get() {
    return newInstance();
  }

  public static TextAItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TextAItemMapper newInstance() {
    return new TextAItemMapper();
  }

  /**
   * Holds one factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final TextAItemMapper_Factory INSTANCE = new TextAItemMapper_Factory();
  }
}
