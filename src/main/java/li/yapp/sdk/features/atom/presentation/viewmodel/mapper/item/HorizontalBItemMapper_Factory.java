package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.HorizontalBItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new HorizontalBItemMapper.
 */
public final class HorizontalBItemMapper_Factory implements Factory<HorizontalBItemMapper> {
  @Override
  public HorizontalBItemMapper get() {
    return newInstance();
  }

  public static HorizontalBItemMapper_Factory create() {
    // Returns the shared instance held in HorizontalBItemMapperProvider.
    return HorizontalBItemMapperProvider.factory;
  }

  public static HorizontalBItemMapper newInstance() {
    return new HorizontalBItemMapper();
  }
}
