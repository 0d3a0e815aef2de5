package li.yapp.sdk.features.atom.data.api.mapper;

import la.c_2;

import mapperfactories.ImageAppearanceMapperHolder;

/**
 * Stateless; create returns a shared holder, get makes a new mapper.
 */
public final class ImageAppearanceMapper_Factory implements c_2 {
  @Override
  public ImageAppearanceMapper get() {
    return newInstance();
  }

  public static ImageAppearanceMapper_Factory create() {
    return ImageAppearanceMapperHolder.INSTANCE;
  }

  public static ImageAppearanceMapper newInstance() {
    return new ImageAppearanceMapper();
  }
}
