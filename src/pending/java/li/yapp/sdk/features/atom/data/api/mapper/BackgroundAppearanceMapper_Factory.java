package li.yapp.sdk.features.atom.data.api.mapper;

import la.c_2;

import mapperfactories.BackgroundAppearanceMapperHolder;

/**
 * Stateless; create returns a shared holder, while get makes a new mapper each call.
 */
public final class BackgroundAppearanceMapper_Factory implements c_2 {
  @Override
  public BackgroundAppearanceMapper get() {
    return newInstance();
  }

  public static BackgroundAppearanceMapper_Factory create() {
    return BackgroundAppearanceMapperHolder.INSTANCE;
  }

  public static BackgroundAppearanceMapper newInstance() {
    return new BackgroundAppearanceMapper();
  }
}
