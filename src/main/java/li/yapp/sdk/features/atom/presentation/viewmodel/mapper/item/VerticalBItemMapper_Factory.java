package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.VerticalBItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VerticalBItemMapper.
 */
public final class VerticalBItemMapper_Factory implements Factory<VerticalBItemMapper> {
  @Override
  public VerticalBItemMapper get() {
    return newInstance();
  }

  public static VerticalBItemMapper_Factory create() {
    // Returns the shared instance held in VerticalBItemMapperProvider.
    return VerticalBItemMapperProvider.factory;
  }

  public static VerticalBItemMapper newInstance() {
    return new VerticalBItemMapper();
  }
}
