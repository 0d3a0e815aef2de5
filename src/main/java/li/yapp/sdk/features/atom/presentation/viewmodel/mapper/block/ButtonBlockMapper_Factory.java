package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import mapper.ButtonBlockMapperFactories;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new ButtonBlockMapper.
 */
public final class ButtonBlockMapper_Factory implements Factory<ButtonBlockMapper> {
  @Override
  public ButtonBlockMapper get() {
    return newInstance();
  }

  public static ButtonBlockMapper_Factory create() {
    // Returns the shared instance stored in ButtonBlockMapperFactories.
    return ButtonBlockMapperFactories.buttonBlockMapperFactory;
  }

  public static ButtonBlockMapper newInstance() {
    return new ButtonBlockMapper();
  }
}
