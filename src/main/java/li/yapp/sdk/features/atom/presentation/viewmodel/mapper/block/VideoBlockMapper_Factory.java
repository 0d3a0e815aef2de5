package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import mapper.VideoBlockMapperFactories;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VideoBlockMapper.
 */
public final class VideoBlockMapper_Factory implements Factory<VideoBlockMapper> {
  @Override
  public VideoBlockMapper get() {
    return newInstance();
  }

  public static VideoBlockMapper_Factory create() {
    // Returns the shared instance held in VideoBlockMapperFactories.
    return VideoBlockMapperFactories.videoBlockMapperFactory;
  }

  public static VideoBlockMapper newInstance() {
    return new VideoBlockMapper();
  }
}
