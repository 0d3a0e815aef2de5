/*
 * Builds a GroupAppearanceMapper from a background and a border appearance mapper. Both providers
 * are stored at construction and resolved on each get, background first, and newInstance passes
 * them on in that order.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GroupAppearanceMapper_Factory implements Factory {
  public final Provider backgroundAppearanceMapperProvider;

  public final Provider borderAppearanceMapperProvider;

  public GroupAppearanceMapper_Factory(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
    this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
  }

  @Override
  public GroupAppearanceMapper get() {
    // Each provider must return its cast type, or a ClassCastException is thrown before the mapper
    // is constructed.
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get(), (BorderAppearanceMapper) borderAppearanceMapperProvider.get());
  }

  public static GroupAppearanceMapper_Factory create(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider) {
    return new GroupAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider);
  }

  /**
   * Useful when both mappers are already at hand, as it skips the providers entirely.
   */
  public static GroupAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper) {
    return new GroupAppearanceMapper(backgroundMapper, borderMapper);
  }
}
