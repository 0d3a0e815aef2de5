package li.yapp.sdk.features.atom.data.api.mapper;

import Ga.a_2;

import la.c_2;

/**
 * The top-level appearance mapper gathers seven per-element mappers; get builds the whole mapper
 * tree beneath them on each call.
 */
public final class LayoutAppearanceMapper_Factory implements c_2 {
  public final a_2 spaceAppearanceMapperProvider;

  public final a_2 pageAppearanceMapperProvider;

  public final a_2 groupAppearanceMapperProvider;

  public final a_2 blockAppearanceMapperProvider;

  public final a_2 itemAppearanceMapperProvider;

  public final a_2 healthCareBlockAppearanceMapperProvider;

  public final a_2 webSearchBlockAppearanceMapperProvider;

  public LayoutAppearanceMapper_Factory(
      a_2 spaceAppearanceMapperProvider,
      a_2 pageAppearanceMapperProvider,
      a_2 groupAppearanceMapperProvider,
      a_2 blockAppearanceMapperProvider,
      a_2 itemAppearanceMapperProvider,
      a_2 healthCareBlockAppearanceMapperProvider,
      a_2 webSearchBlockAppearanceMapperProvider) {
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
    // Providers are read in declaration order; if one of them fails, the mappers after it are
    // never requested.
    return newInstance((SpaceAppearanceMapper) spaceAppearanceMapperProvider.get(), (PageAppearanceMapper) pageAppearanceMapperProvider.get(), (GroupAppearanceMapper) groupAppearanceMapperProvider.get(), (BlockAppearanceMapper) blockAppearanceMapperProvider.get(), (ItemAppearanceMapper) itemAppearanceMapperProvider.get(), (HealthCareBlockAppearanceMapper) healthCareBlockAppearanceMapperProvider.get(), (WebSearchBlockAppearanceMapper) webSearchBlockAppearanceMapperProvider.get());
  }

  public static LayoutAppearanceMapper_Factory create(
      a_2 spaceAppearanceMapperProvider,
      a_2 pageAppearanceMapperProvider,
      a_2 groupAppearanceMapperProvider,
      a_2 blockAppearanceMapperProvider,
      a_2 itemAppearanceMapperProvider,
      a_2 healthCareBlockAppearanceMapperProvider,
      a_2 webSearchBlockAppearanceMapperProvider) {
    return new LayoutAppearanceMapper_Factory(spaceAppearanceMapperProvider, pageAppearanceMapperProvider, groupAppearanceMapperProvider, blockAppearanceMapperProvider, itemAppearanceMapperProvider, healthCareBlockAppearanceMapperProvider, webSearchBlockAppearanceMapperProvider);
  }

  /**
   * This order must stay in step with the LayoutAppearanceMapper constructor, the fields and
   * create, since all seven parameters are passed by position.
   */
  public static LayoutAppearanceMapper newInstance(SpaceAppearanceMapper spaceMapper,
      PageAppearanceMapper pageMapper, GroupAppearanceMapper groupMapper,
      BlockAppearanceMapper blockMapper, ItemAppearanceMapper itemMapper,
      HealthCareBlockAppearanceMapper healthCareBlockMapper,
      WebSearchBlockAppearanceMapper webSearchBlockMapper) {
    return new LayoutAppearanceMapper(spaceMapper, pageMapper, groupMapper, blockMapper, itemMapper, healthCareBlockMapper, webSearchBlockMapper);
  }
}
