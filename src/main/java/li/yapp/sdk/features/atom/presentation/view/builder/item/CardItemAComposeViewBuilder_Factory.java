/*
 * Supplies CardItemAComposeViewBuilder objects for Dagger: each get() call returns a new builder,
 * while create() returns one factory shared by all callers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class CardItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public CardItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static CardItemAComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardItemAComposeViewBuilder newInstance() {
    return new CardItemAComposeViewBuilder();
  }

  /**
   * The factory is built when this class first loads, which happens on the first create() call, so
   * there is one instance.
   */
  private static final class InstanceHolder {
    static final CardItemAComposeViewBuilder_Factory INSTANCE = new CardItemAComposeViewBuilder_Factory();
  }
}
