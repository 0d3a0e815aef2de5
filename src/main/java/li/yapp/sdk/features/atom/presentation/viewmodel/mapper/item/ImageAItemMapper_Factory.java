package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.ImageAItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new ImageAItemMapper.
 */
public final class ImageAItemMapper_Factory implements Factory<ImageAItemMapper> {
  @Override
  public ImageAItemMapper get() {
    return newInstance();
  }

  public static ImageAItemMapper_Factory create() {
    // Returns the shared instance held in ImageAItemMapperProvider.
    return ImageAItemMapperProvider.factory;
  }

  public static ImageAItemMapper newInstance() {
    return new ImageAItemMapper();
  }
}
