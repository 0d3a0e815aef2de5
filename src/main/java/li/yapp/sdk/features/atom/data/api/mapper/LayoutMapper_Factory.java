/*
 * Builds a LayoutMapper from a LayoutAppearanceMapper and a BlockMapper. Both providers are stored
 * at construction and resolved on each get, appearance mapper first. Since the appearance mapper
 * needs seven sub-mappers, that first resolve can drive most of the mapper graph.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;

public final class LayoutMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public final Provider blockMapperProvider;

  public LayoutMapper_Factory(Provider layoutAppearanceMapperProvider,
      Provider blockMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
  }

  @Override
  public LayoutMapper get() {
    // Each provider must yield the cast type or a ClassCastException is thrown; a new LayoutMapper
    // is built per call.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (BlockMapper) blockMapperProvider.get());
  }

  public static LayoutMapper_Factory create(
      Provider layoutAppearanceMapperProvider,
      Provider blockMapperProvider) {
    return new LayoutMapper_Factory(layoutAppearanceMapperProvider, blockMapperProvider);
  }

  /**
   * Arguments go to the constructor as appearance mapper, then block mapper.
   */
  public static LayoutMapper newInstance(LayoutAppearanceMapper appearanceMapper,
      BlockMapper blockMapper) {
    return new LayoutMapper(appearanceMapper, blockMapper);
  }
}
