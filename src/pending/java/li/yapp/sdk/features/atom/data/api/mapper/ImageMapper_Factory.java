package li.yapp.sdk.features.atom.data.api.mapper;

import la.c_2;

import mapperfactories.ImageMapperHolder;

/**
 * Stateless factory returning a shared holder from create.
 */
public final class ImageMapper_Factory implements c_2 {
  @Override
  public ImageMapper get() {
    return newInstance();
  }

  public static ImageMapper_Factory create() {
    return ImageMapperHolder.INSTANCE;
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }
}
