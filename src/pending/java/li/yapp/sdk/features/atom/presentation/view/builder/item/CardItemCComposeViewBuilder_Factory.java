package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.CardItemCModule;

import la.c_2;

/**
 * Each get call builds a new CardItemCComposeViewBuilder; there are no injected dependencies.
 */
public final class CardItemCComposeViewBuilder_Factory implements c_2 {
  @Override
  public CardItemCComposeViewBuilder get() {
    return newInstance();
  }

  public static CardItemCComposeViewBuilder_Factory create() {
    return CardItemCModule.INSTANCE;
  }

  public static CardItemCComposeViewBuilder newInstance() {
    return new CardItemCComposeViewBuilder();
  }
}
