/*
 * Supplies CardAItemMapper to dependency injection; get forwards to newInstance, so each request
 * builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new CardAItemMapper.
 */
public final class CardAItemMapper_Factory implements Factory<CardAItemMapper> {
  @Override
  public CardAItemMapper get() {
    return newInstance();
  }

  public static CardAItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CardAItemMapper newInstance() {
    return new CardAItemMapper();
  }

  /**
   * Holds one factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final CardAItemMapper_Factory INSTANCE = new CardAItemMapper_Factory();
  }
}
