/*
 * Builds an ItemAppearanceMapper from background, border, image, text and disclosure indicator
 * appearance mappers. The five providers are stored at construction and resolved on every get in
 * that order. Only the text mapper has a dependency of its own (a font mapper); the other four
 * come from no-argument factories.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemAppearanceMapper_Factory implements Factory {
  public final Provider backgroundAppearanceMapperProvider;

  public final Provider borderAppearanceMapperProvider;

  public final Provider imageAppearanceMapperProvider;

  public final Provider textAppearanceMapperProvider;

  public final Provider disclosureIndicatorAppearanceMapperProvider;

  /**
   * Order here puts image before text, unlike BlockAppearanceMapper_Factory, so a wiring change
   * must keep each provider in its slot or get fails with a ClassCastException.
   */
  public ItemAppearanceMapper_Factory(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider,
      Provider imageAppearanceMapperProvider,
      Provider textAppearanceMapperProvider,
      Provider disclosureIndicatorAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
    this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
    this.imageAppearanceMapperProvider = imageAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.disclosureIndicatorAppearanceMapperProvider = disclosureIndicatorAppearanceMapperProvider;
  }

  @Override
  public ItemAppearanceMapper get() {
    // Each provider must yield the cast type; a mismatch throws ClassCastException before the
    // constructor runs.
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get(), (BorderAppearanceMapper) borderAppearanceMapperProvider.get(), (ImageAppearanceMapper) imageAppearanceMapperProvider.get(), (TextAppearanceMapper) textAppearanceMapperProvider.get(), (DisclosureIndicatorAppearanceMapper) disclosureIndicatorAppearanceMapperProvider.get());
  }

  public static ItemAppearanceMapper_Factory create(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider,
      Provider imageAppearanceMapperProvider,
      Provider textAppearanceMapperProvider,
      Provider disclosureIndicatorAppearanceMapperProvider) {
    return new ItemAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider, imageAppearanceMapperProvider, textAppearanceMapperProvider, disclosureIndicatorAppearanceMapperProvider);
  }

  /**
   * Arguments go to the constructor in the same order: background, border, image, text, disclosure
   * indicator.
   */
  public static ItemAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, ImageAppearanceMapper imageMapper,
      TextAppearanceMapper textMapper,
      DisclosureIndicatorAppearanceMapper disclosureIndicatorMapper) {
    return new ItemAppearanceMapper(backgroundMapper, borderMapper, imageMapper, textMapper, disclosureIndicatorMapper);
  }
}
