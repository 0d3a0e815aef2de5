/*
 * Builds a ButtonAppearanceMapper from background, border and text appearance mappers. The
 * providers are stored at construction and resolved on every get in that order. Since the text
 * mapper needs a font mapper, resolving it may run one more provider.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ButtonAppearanceMapper_Factory implements Factory {
  public final Provider backgroundAppearanceMapperProvider;

  public final Provider borderAppearanceMapperProvider;

  public final Provider textAppearanceMapperProvider;

  public ButtonAppearanceMapper_Factory(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider,
      Provider textAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
    this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public ButtonAppearanceMapper get() {
    // Each provider must yield the cast type, or a ClassCastException ends the call before
    // construction.
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get(), (BorderAppearanceMapper) borderAppearanceMapperProvider.get(), (TextAppearanceMapper) textAppearanceMapperProvider.get());
  }

  public static ButtonAppearanceMapper_Factory create(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider,
      Provider textAppearanceMapperProvider) {
    return new ButtonAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider, textAppearanceMapperProvider);
  }

  /**
   * Argument order must match the ButtonAppearanceMapper constructor: background, border, then
   * text.
   */
  public static ButtonAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper) {
    return new ButtonAppearanceMapper(backgroundMapper, borderMapper, textMapper);
  }
}
