/*
 * Supplies CardBItemMapper to dependency injection; get forwards to newInstance, so each request
 * builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new CardBItemMapper.
 */
public final class CardBItemMapper_Factory implements Factory<CardBItemMapper> {
  @Override
  public CardBItemMapper get() {
    return newInstance();
  }

  public static CardBItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CardBItemMapper newInstance() {
    return new CardBItemMapper();
  }

  /**
   * Holds one factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final CardBItemMapper_Factory INSTANCE = new CardBItemMapper_Factory();
  }
}
