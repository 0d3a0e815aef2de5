package li.yapp.sdk.features.atom.data.api.mapper;

import Ga.a_2;

import la.c_2;

/**
 * Combines background, border and text mappers, fetched in that order on each get.
 */
public final class ButtonAppearanceMapper_Factory implements c_2 {
  public final a_2 backgroundAppearanceMapperProvider;

  public final a_2 borderAppearanceMapperProvider;

  public final a_2 textAppearanceMapperProvider;

  public ButtonAppearanceMapper_Factory(
      a_2 backgroundAppearanceMapperProvider,
      a_2 borderAppearanceMapperProvider,
      a_2 textAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
    this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public ButtonAppearanceMapper get() {
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get(), (BorderAppearanceMapper) borderAppearanceMapperProvider.get(), (TextAppearanceMapper) textAppearanceMapperProvider.get());
  }

  public static ButtonAppearanceMapper_Factory create(
      a_2 backgroundAppearanceMapperProvider,
      a_2 borderAppearanceMapperProvider,
      a_2 textAppearanceMapperProvider) {
    return new ButtonAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider, textAppearanceMapperProvider);
  }

  /**
   * The order here must match the ButtonAppearanceMapper constructor; the same three sub-mapper
   * types also feed the block and health care block mappers.
   */
  public static ButtonAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper) {
    return new ButtonAppearanceMapper(backgroundMapper, borderMapper, textMapper);
  }
}
