package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import mapper.TitleBlockMapperFactories;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new TitleBlockMapper.
 */
public final class TitleBlockMapper_Factory implements Factory<TitleBlockMapper> {
  @Override
  public TitleBlockMapper get() {
    return newInstance();
  }

  public static TitleBlockMapper_Factory create() {
    // Returns the shared instance held in TitleBlockMapperFactories.
    return TitleBlockMapperFactories.titleBlockMapperFactory;
  }

  public static TitleBlockMapper newInstance() {
    return new TitleBlockMapper();
  }
}
