package li.yapp.sdk.features.atom.data.api.mapper;

import Ga.a_2;

import la.c_2;

/**
 * Depends only on the font mapper, which is read from its provider on each get.
 */
public final class TextAppearanceMapper_Factory implements c_2 {
  public final a_2 fontAppearanceMapperProvider;

  public TextAppearanceMapper_Factory(a_2 fontAppearanceMapperProvider) {
    this.fontAppearanceMapperProvider = fontAppearanceMapperProvider;
  }

  @Override
  public TextAppearanceMapper get() {
    return newInstance((FontAppearanceMapper) fontAppearanceMapperProvider.get());
  }

  public static TextAppearanceMapper_Factory create(
      a_2 fontAppearanceMapperProvider) {
    return new TextAppearanceMapper_Factory(fontAppearanceMapperProvider);
  }

  /**
   * This text mapper is built around the given font mapper.
   */
  public static TextAppearanceMapper newInstance(FontAppearanceMapper fontMapper) {
    return new TextAppearanceMapper(fontMapper);
  }
}
