/*
 * Supplies CardItemCComposeViewBuilder objects for Dagger: get() returns a newly built builder
 * each time, and create() returns the single shared factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class CardItemCComposeViewBuilder_Factory implements Factory {
  @Override
  public CardItemCComposeViewBuilder get() {
    return newInstance();
  }

  public static CardItemCComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardItemCComposeViewBuilder newInstance() {
    return new CardItemCComposeViewBuilder();
  }

  /**
   * This class loads on the first create() call, so the shared factory is built then and only
   * once.
   */
  private static final class InstanceHolder {
    static final CardItemCComposeViewBuilder_Factory INSTANCE = new CardItemCComposeViewBuilder_Factory();
  }
}
