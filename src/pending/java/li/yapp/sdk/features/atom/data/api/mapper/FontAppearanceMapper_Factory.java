package li.yapp.sdk.features.atom.data.api.mapper;

import la.c_2;

import mapperfactories.FontAppearanceMapperHolder;

/**
 * Stateless; create returns a shared holder, get makes a new mapper.
 */
public final class FontAppearanceMapper_Factory implements c_2 {
  @Override
  public FontAppearanceMapper get() {
    return newInstance();
  }

  public static FontAppearanceMapper_Factory create() {
    return FontAppearanceMapperHolder.INSTANCE;
  }

  public static FontAppearanceMapper newInstance() {
    return new FontAppearanceMapper();
  }
}
