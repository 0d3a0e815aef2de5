package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.CardItemAModule;

import la.c_2;

/**
 * Each get call builds a new CardItemAComposeViewBuilder; there are no injected dependencies.
 */
public final class CardItemAComposeViewBuilder_Factory implements c_2 {
  @Override
  public CardItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static CardItemAComposeViewBuilder_Factory create() {
    return CardItemAModule.INSTANCE;
  }

  public static CardItemAComposeViewBuilder newInstance() {
    return new CardItemAComposeViewBuilder();
  }
}
