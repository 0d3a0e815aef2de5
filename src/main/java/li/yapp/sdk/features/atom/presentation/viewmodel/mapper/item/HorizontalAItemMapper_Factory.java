package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.HorizontalAItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new HorizontalAItemMapper.
 */
public final class HorizontalAItemMapper_Factory implements Factory<HorizontalAItemMapper> {
  @Override
  public HorizontalAItemMapper get() {
    return newInstance();
  }

  public static HorizontalAItemMapper_Factory create() {
    // Returns the shared instance held in HorizontalAItemMapperProvider.
    return HorizontalAItemMapperProvider.factory;
  }

  public static HorizontalAItemMapper newInstance() {
    return new HorizontalAItemMapper();
  }
}
