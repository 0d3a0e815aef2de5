package li.yapp.sdk.features.atom.data.api.mapper;

import Ga.a_2;

import la.c_2;

/**
 * Needs only the background and border mappers, read from their providers on each get.
 */
public final class GroupAppearanceMapper_Factory implements c_2 {
  public final a_2 backgroundAppearanceMapperProvider;

  public final a_2 borderAppearanceMapperProvider;

  public GroupAppearanceMapper_Factory(
      a_2 backgroundAppearanceMapperProvider,
      a_2 borderAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
    this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
  }

  @Override
  public GroupAppearanceMapper get() {
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get(), (BorderAppearanceMapper) borderAppearanceMapperProvider.get());
  }

  public static GroupAppearanceMapper_Factory create(
      a_2 backgroundAppearanceMapperProvider,
      a_2 borderAppearanceMapperProvider) {
    return new GroupAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider);
  }

  /**
   * The order matches the GroupAppearanceMapper constructor: background first, then border.
   */
  public static GroupAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper) {
    return new GroupAppearanceMapper(backgroundMapper, borderMapper);
  }
}
