/*
 * Builds a LayoutAppearanceMapper from seven sub-mappers for space, page, group, block, item,
 * health care block and web search block appearance. The seven providers are stored at
 * construction and resolved on every get in that order. Several of them are composite themselves:
 * block, item and health care block mappers each pull in background, border and text mappers. So
 * one get can run many nested provider calls, and whether those share objects depends only on how
 * each provider was bound.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LayoutAppearanceMapper_Factory implements Factory {
  public final Provider spaceAppearanceMapperProvider;

  public final Provider pageAppearanceMapperProvider;

  public final Provider groupAppearanceMapperProvider;

  public final Provider blockAppearanceMapperProvider;

  public final Provider itemAppearanceMapperProvider;

  public final Provider healthCareBlockAppearanceMapperProvider;

  public final Provider webSearchBlockAppearanceMapperProvider;

  /**
   * Seven positional providers are easy to misorder; the order must stay matched to the casts in
   * get and the newInstance parameters.
   */
  public LayoutAppearanceMapper_Factory(
      Provider spaceAppearanceMapperProvider,
      Provider pageAppearanceMapperProvider,
      Provider groupAppearanceMapperProvider,
      Provider blockAppearanceMapperProvider,
      Provider itemAppearanceMapperProvider,
      Provider healthCareBlockAppearanceMapperProvider,
      Provider webSearchBlockAppearanceMapperProvider) {
    this.spaceAppearanceMapperProvider = spaceAppearanceMapperProvider;
    this.pageAppearanceMapperProvider = pageAppearanceMapperProvider;
    this.groupAppearanceMapperProvider = groupAppearanceMapperProvider;
    this.blockAppearanceMapperProvider = blockAppearanceMapperProvider;
    this.itemAppearanceMapperProvider = itemAppearanceMapperProvider;
    this.healthCareBlockAppearanceMapperProvider = healthCareBlockAppearanceMapperProvider;
    this.webSearchBlockAppearanceMapperProvider = webSearchBlockAppearanceMapperProvider;
  }

  @Override
  public LayoutAppearanceMapper get() {
    // Each provider must yield its cast type, or a ClassCastException stops the build before the
    // constructor runs.
    return newInstance((SpaceAppearanceMapper) spaceAppearanceMapperProvider.get(), (PageAppearanceMapper) pageAppearanceMapperProvider.get(), (GroupAppearanceMapper) groupAppearanceMapperProvider.get(), (BlockAppearanceMapper) blockAppearanceMapperProvider.get(), (ItemAppearanceMapper) itemAppearanceMapperProvider.get(), (HealthCareBlockAppearanceMapper) healthCareBlockAppearanceMapperProvider.get(), (WebSearchBlockAppearanceMapper) webSearchBlockAppearanceMapperProvider.get());
  }

  public static LayoutAppearanceMapper_Factory create(
      Provider spaceAppearanceMapperProvider,
      Provider pageAppearanceMapperProvider,
      Provider groupAppearanceMapperProvider,
      Provider blockAppearanceMapperProvider,
      Provider itemAppearanceMapperProvider,
      Provider healthCareBlockAppearanceMapperProvider,
      Provider webSearchBlockAppearanceMapperProvider) {
    return new LayoutAppearanceMapper_Factory(spaceAppearanceMapperProvider, pageAppearanceMapperProvider, groupAppearanceMapperProvider, blockAppearanceMapperProvider, itemAppearanceMapperProvider, healthCareBlockAppearanceMapperProvider, webSearchBlockAppearanceMapperProvider);
  }

  /**
   * Argument order matches the LayoutAppearanceMapper constructor: space, page, group, block,
   * item, health care block, then web search block.
   */
  public static LayoutAppearanceMapper newInstance(SpaceAppearanceMapper spaceMapper,
      PageAppearanceMapper pageMapper, GroupAppearanceMapper groupMapper,
      BlockAppearanceMapper blockMapper, ItemAppearanceMapper itemMapper,
      HealthCareBlockAppearanceMapper healthCareBlockMapper,
      WebSearchBlockAppearanceMapper webSearchBlockMapper) {
    return new LayoutAppearanceMapper(spaceMapper, pageMapper, groupMapper, blockMapper, itemMapper, healthCareBlockMapper, webSearchBlockMapper);
  }
}
