package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.CardItemBModule;

import la.c_2;

/**
 * Each get call builds a new CardItemBComposeViewBuilder; there are no injected dependencies.
 */
public final class CardItemBComposeViewBuilder_Factory implements c_2 {
  @Override
  public CardItemBComposeViewBuilder get() {
    return newInstance();
  }

  public static CardItemBComposeViewBuilder_Factory create() {
    return CardItemBModule.INSTANCE;
  }

  public static CardItemBComposeViewBuilder newInstance() {
    return new CardItemBComposeViewBuilder();
  }
}
