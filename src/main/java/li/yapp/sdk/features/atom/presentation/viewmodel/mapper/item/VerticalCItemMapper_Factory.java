package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.VerticalCItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalCItemMapper.
 */
public final class VerticalCItemMapper_Factory implements Factory<VerticalCItemMapper> {
  @Override
  public VerticalCItemMapper get() {
    return newInstance();
  }

  public static VerticalCItemMapper_Factory create() {
    // Returns the shared instance held in VerticalCItemMapperProvider.
    return VerticalCItemMapperProvider.factory;
  }

  public static VerticalCItemMapper newInstance() {
    return new VerticalCItemMapper();
  }
}
