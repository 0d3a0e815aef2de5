package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.CardCItemMapperProvider;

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
    // Returns the shared instance held in CardCItemMapperProvider.
    return CardCItemMapperProvider.factory;
  }

  public static CardCItemMapper newInstance() {
    return new CardCItemMapper();
  }
}
