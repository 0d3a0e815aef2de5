package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.VerticalDItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalDItemMapper.
 */
public final class VerticalDItemMapper_Factory implements Factory<VerticalDItemMapper> {
  @Override
  public VerticalDItemMapper get() {
    return newInstance();
  }

  public static VerticalDItemMapper_Factory create() {
    // Returns the shared instance held in VerticalDItemMapperProvider.
    return VerticalDItemMapperProvider.factory;
  }

  public static VerticalDItemMapper newInstance() {
    return new VerticalDItemMapper();
  }
}
