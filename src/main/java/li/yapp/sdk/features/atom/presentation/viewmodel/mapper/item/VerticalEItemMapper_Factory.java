package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.VerticalEItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalEItemMapper.
 */
public final class VerticalEItemMapper_Factory implements Factory<VerticalEItemMapper> {
  @Override
  public VerticalEItemMapper get() {
    return newInstance();
  }

  public static VerticalEItemMapper_Factory create() {
    // Returns the shared instance held in VerticalEItemMapperProvider.
    return VerticalEItemMapperProvider.factory;
  }

  public static VerticalEItemMapper newInstance() {
    return new VerticalEItemMapper();
  }
}
