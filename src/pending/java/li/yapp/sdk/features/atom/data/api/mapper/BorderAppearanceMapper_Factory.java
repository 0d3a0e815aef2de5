package li.yapp.sdk.features.atom.data.api.mapper;

import la.c_2;

import mapperfactories.BorderAppearanceMapperHolder;

/**
 * Stateless; create returns a shared holder, get makes a new mapper.
 */
public final class BorderAppearanceMapper_Factory implements c_2 {
  @Override
  public BorderAppearanceMapper get() {
    return newInstance();
  }

  public static BorderAppearanceMapper_Factory create() {
    return BorderAppearanceMapperHolder.INSTANCE;
  }

  public static BorderAppearanceMapper newInstance() {
    return new BorderAppearanceMapper();
  }
}
