/*
 * Supplies CardCItemMapper to dependency injection; get forwards to newInstance, so each request
 * builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new CardCItemMapper.
 */
public final class CardCItemMapper_Factory implements Factory<CardCItemMapper> {
  @Override
  public CardCItemMapper get() {
    return newInstance();
  }

  public static CardCItemMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CardCItemMapper newInstance() {
    return new CardCItemMapper();
  }

  /**
   * Holds one factory instance, created once when the class loads.
   */
  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on the first create call, and the JVM runs that initialization
     * once even under concurrent calls.
     */
    static final CardCItemMapper_Factory INSTANCE = new CardCItemMapper_Factory();
  }
}
