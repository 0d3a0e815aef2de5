package mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper_Factory;

/**
 * Holds one shared factory instance for the title-and-button block mapper.
 */
public abstract class TitleButtonBlockMapperFactories {
    public static final TitleButtonBlockMapper_Factory titleButtonBlockMapperFactory = new TitleButtonBlockMapper_Factory();
}
