package mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper_Factory;

/**
 * Holds one shared factory instance for the title block mapper.
 */
public abstract class TitleBlockMapperFactories {
    public static final TitleBlockMapper_Factory titleBlockMapperFactory = new TitleBlockMapper_Factory();
}
