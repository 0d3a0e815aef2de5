package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.VerticalAItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalAItemMapper.
 */
public final class VerticalAItemMapper_Factory implements Factory<VerticalAItemMapper> {
  @Override
  public VerticalAItemMapper get() {
    return newInstance();
  }

  public static VerticalAItemMapper_Factory create() {
    // Returns the shared instance held in VerticalAItemMapperProvider.
    return VerticalAItemMapperProvider.factory;
  }

  public static VerticalAItemMapper newInstance() {
    return new VerticalAItemMapper();
  }
}
