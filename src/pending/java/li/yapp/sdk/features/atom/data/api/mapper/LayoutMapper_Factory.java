package li.yapp.sdk.features.atom.data.api.mapper;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;

/**
 * Pairs the appearance mapper with the block mapper; both are fetched on every get.
 */
public final class LayoutMapper_Factory implements c_2 {
  public final a_2 layoutAppearanceMapperProvider;

  public final a_2 blockMapperProvider;

  public LayoutMapper_Factory(a_2 layoutAppearanceMapperProvider,
      a_2 blockMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
  }

  @Override
  public LayoutMapper get() {
    // A cast fails at runtime if a provider yields anything other than its expected mapper type.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (BlockMapper) blockMapperProvider.get());
  }

  public static LayoutMapper_Factory create(
      a_2 layoutAppearanceMapperProvider,
      a_2 blockMapperProvider) {
    return new LayoutMapper_Factory(layoutAppearanceMapperProvider, blockMapperProvider);
  }

  public static LayoutMapper newInstance(LayoutAppearanceMapper appearanceMapper,
      BlockMapper blockMapper) {
    return new LayoutMapper(appearanceMapper, blockMapper);
  }
}
