package mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper_Factory;

/**
 * Holds one shared factory instance for the button block mapper.
 */
public abstract class ButtonBlockMapperFactories {
    public static final ButtonBlockMapper_Factory buttonBlockMapperFactory = new ButtonBlockMapper_Factory();
}
