/*
 * Supplies CardItemBComposeViewBuilder objects for Dagger: get() makes a fresh builder on every
 * call, and create() always returns the same factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class CardItemBComposeViewBuilder_Factory implements Factory {
  @Override
  public CardItemBComposeViewBuilder get() {
    return newInstance();
  }

  public static CardItemBComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardItemBComposeViewBuilder newInstance() {
    return new CardItemBComposeViewBuilder();
  }

  /**
   * Lazy holder: the JVM initialises this class, and so builds the factory, the first time
   * create() reads it.
   */
  private static final class InstanceHolder {
    static final CardItemBComposeViewBuilder_Factory INSTANCE = new CardItemBComposeViewBuilder_Factory();
  }
}
