package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.CardBItemMapperProvider;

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
    // Returns the shared instance held in CardBItemMapperProvider.
    return CardBItemMapperProvider.factory;
  }

  public static CardBItemMapper newInstance() {
    return new CardBItemMapper();
  }
}
