package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.VideoAItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new VideoAItemMapper.
 */
public final class VideoAItemMapper_Factory implements Factory<VideoAItemMapper> {
  @Override
  public VideoAItemMapper get() {
    return newInstance();
  }

  public static VideoAItemMapper_Factory create() {
    // Returns the shared instance held in VideoAItemMapperProvider.
    return VideoAItemMapperProvider.factory;
  }

  public static VideoAItemMapper newInstance() {
    return new VideoAItemMapper();
  }
}
