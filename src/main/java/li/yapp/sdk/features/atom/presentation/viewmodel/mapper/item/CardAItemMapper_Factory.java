package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.CardAItemMapperProvider;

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
    // Returns the shared instance held in CardAItemMapperProvider.
    return CardAItemMapperProvider.factory;
  }

  public static CardAItemMapper newInstance() {
    return new CardAItemMapper();
  }
}
