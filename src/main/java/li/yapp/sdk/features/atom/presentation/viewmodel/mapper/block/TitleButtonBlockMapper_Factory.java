package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import mapper.TitleButtonBlockMapperFactories;

import dagger.internal.Factory;

/**
 * A factory with no arguments for TitleButtonBlockMapper; each get builds a new mapper.
 */
public final class TitleButtonBlockMapper_Factory implements Factory<TitleButtonBlockMapper> {
  @Override
  public TitleButtonBlockMapper get() {
    return newInstance();
  }

  public static TitleButtonBlockMapper_Factory create() {
    // Returns the shared instance held in TitleButtonBlockMapperFactories.
    return TitleButtonBlockMapperFactories.titleButtonBlockMapperFactory;
  }

  public static TitleButtonBlockMapper newInstance() {
    return new TitleButtonBlockMapper();
  }
}
