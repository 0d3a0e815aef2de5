package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.HorizontalCItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new HorizontalCItemMapper.
 */
public final class HorizontalCItemMapper_Factory implements Factory<HorizontalCItemMapper> {
  @Override
  public HorizontalCItemMapper get() {
    return newInstance();
  }

  public static HorizontalCItemMapper_Factory create() {
    // Returns the shared instance held in HorizontalCItemMapperProvider.
    return HorizontalCItemMapperProvider.factory;
  }

  public static HorizontalCItemMapper newInstance() {
    return new HorizontalCItemMapper();
  }
}
