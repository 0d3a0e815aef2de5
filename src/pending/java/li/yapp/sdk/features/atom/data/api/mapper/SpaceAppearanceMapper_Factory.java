package li.yapp.sdk.features.atom.data.api.mapper;

import Ga.a_2;

import la.c_2;

/**
 * Depends only on the background mapper provider.
 */
public final class SpaceAppearanceMapper_Factory implements c_2 {
  public final a_2 backgroundAppearanceMapperProvider;

  public SpaceAppearanceMapper_Factory(
      a_2 backgroundAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
  }

  @Override
  public SpaceAppearanceMapper get() {
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get());
  }

  public static SpaceAppearanceMapper_Factory create(
      a_2 backgroundAppearanceMapperProvider) {
    return new SpaceAppearanceMapper_Factory(backgroundAppearanceMapperProvider);
  }

  /**
   * A new SpaceAppearanceMapper is built around whatever background mapper is passed in.
   */
  public static SpaceAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper) {
    return new SpaceAppearanceMapper(backgroundMapper);
  }
}
