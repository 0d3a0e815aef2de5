package li.yapp.sdk.features.atom.data.api.mapper;

import Ga.a_2;

import la.c_2;

/**
 * Same as the block mapper factory without the image mapper; four providers are read on each get.
 */
public final class HealthCareBlockAppearanceMapper_Factory implements c_2 {
  public final a_2 backgroundAppearanceMapperProvider;

  public final a_2 borderAppearanceMapperProvider;

  public final a_2 textAppearanceMapperProvider;

  public final a_2 buttonAppearanceMapperProvider;

  public HealthCareBlockAppearanceMapper_Factory(
      a_2 backgroundAppearanceMapperProvider,
      a_2 borderAppearanceMapperProvider,
      a_2 textAppearanceMapperProvider,
      a_2 buttonAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
    this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.buttonAppearanceMapperProvider = buttonAppearanceMapperProvider;
  }

  @Override
  public HealthCareBlockAppearanceMapper get() {
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get(), (BorderAppearanceMapper) borderAppearanceMapperProvider.get(), (TextAppearanceMapper) textAppearanceMapperProvider.get(), (ButtonAppearanceMapper) buttonAppearanceMapperProvider.get());
  }

  public static HealthCareBlockAppearanceMapper_Factory create(
      a_2 backgroundAppearanceMapperProvider,
      a_2 borderAppearanceMapperProvider,
      a_2 textAppearanceMapperProvider,
      a_2 buttonAppearanceMapperProvider) {
    return new HealthCareBlockAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider, textAppearanceMapperProvider, buttonAppearanceMapperProvider);
  }

  /**
   * The parameter order must match the HealthCareBlockAppearanceMapper constructor: background,
   * border, text, button.
   */
  public static HealthCareBlockAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper,
      ButtonAppearanceMapper buttonMapper) {
    return new HealthCareBlockAppearanceMapper(backgroundMapper, borderMapper, textMapper, buttonMapper);
  }
}
