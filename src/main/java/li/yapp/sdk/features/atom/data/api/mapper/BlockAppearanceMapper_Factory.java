/*
 * Builds a BlockAppearanceMapper from five component mappers: background, border, text, button and
 * image appearance. Each provider is stored at construction and resolved on every get in that same
 * order. Because the button mapper itself needs background, border and text mappers, resolving it
 * can trigger further provider calls.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlockAppearanceMapper_Factory implements Factory {
  public final Provider backgroundAppearanceMapperProvider;

  public final Provider borderAppearanceMapperProvider;

  public final Provider textAppearanceMapperProvider;

  public final Provider buttonAppearanceMapperProvider;

  public final Provider imageAppearanceMapperProvider;

  /**
   * Parameter order is positional, so swapping two providers would only surface as a
   * ClassCastException at get.
   */
  public BlockAppearanceMapper_Factory(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider,
      Provider textAppearanceMapperProvider,
      Provider buttonAppearanceMapperProvider,
      Provider imageAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
    this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.buttonAppearanceMapperProvider = buttonAppearanceMapperProvider;
    this.imageAppearanceMapperProvider = imageAppearanceMapperProvider;
  }

  @Override
  public BlockAppearanceMapper get() {
    // Each provider must yield its cast type, or the cast fails before the constructor runs.
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get(), (BorderAppearanceMapper) borderAppearanceMapperProvider.get(), (TextAppearanceMapper) textAppearanceMapperProvider.get(), (ButtonAppearanceMapper) buttonAppearanceMapperProvider.get(), (ImageAppearanceMapper) imageAppearanceMapperProvider.get());
  }

  public static BlockAppearanceMapper_Factory create(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider,
      Provider textAppearanceMapperProvider,
      Provider buttonAppearanceMapperProvider,
      Provider imageAppearanceMapperProvider) {
    return new BlockAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider, textAppearanceMapperProvider, buttonAppearanceMapperProvider, imageAppearanceMapperProvider);
  }

  /**
   * The constructor takes text before button before image, unlike ItemAppearanceMapper, which puts
   * image before text.
   */
  public static BlockAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper,
      ButtonAppearanceMapper buttonMapper, ImageAppearanceMapper imageMapper) {
    return new BlockAppearanceMapper(backgroundMapper, borderMapper, textMapper, buttonMapper, imageMapper);
  }
}
