package mapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper_Factory;

/**
 * Holds one shared factory instance for the video block mapper.
 */
public abstract class VideoBlockMapperFactories {
    public static final VideoBlockMapper_Factory videoBlockMapperFactory = new VideoBlockMapper_Factory();
}
