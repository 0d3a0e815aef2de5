package li.yapp.sdk.features.atom.data.api.mapper;

import Ga.a_2;

import la.c_2;

/**
 * Five sub-mappers; note that image comes before text here, unlike the block mapper order.
 */
public final class ItemAppearanceMapper_Factory implements c_2 {
  public final a_2 backgroundAppearanceMapperProvider;

  public final a_2 borderAppearanceMapperProvider;

  public final a_2 imageAppearanceMapperProvider;

  public final a_2 textAppearanceMapperProvider;

  public final a_2 disclosureIndicatorAppearanceMapperProvider;

  public ItemAppearanceMapper_Factory(
      a_2 backgroundAppearanceMapperProvider,
      a_2 borderAppearanceMapperProvider,
      a_2 imageAppearanceMapperProvider,
      a_2 textAppearanceMapperProvider,
      a_2 disclosureIndicatorAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
    this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
    this.imageAppearanceMapperProvider = imageAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.disclosureIndicatorAppearanceMapperProvider = disclosureIndicatorAppearanceMapperProvider;
  }

  @Override
  public ItemAppearanceMapper get() {
    // Each cast relies on its provider yielding the matching mapper type, or get throws
    // ClassCastException.
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get(), (BorderAppearanceMapper) borderAppearanceMapperProvider.get(), (ImageAppearanceMapper) imageAppearanceMapperProvider.get(), (TextAppearanceMapper) textAppearanceMapperProvider.get(), (DisclosureIndicatorAppearanceMapper) disclosureIndicatorAppearanceMapperProvider.get());
  }

  public static ItemAppearanceMapper_Factory create(
      a_2 backgroundAppearanceMapperProvider,
      a_2 borderAppearanceMapperProvider,
      a_2 imageAppearanceMapperProvider,
      a_2 textAppearanceMapperProvider,
      a_2 disclosureIndicatorAppearanceMapperProvider) {
    return new ItemAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider, imageAppearanceMapperProvider, textAppearanceMapperProvider, disclosureIndicatorAppearanceMapperProvider);
  }

  /**
   * The argument order must follow the ItemAppearanceMapper constructor: background, border,
   * image, text, disclosure indicator.
   */
  public static ItemAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, ImageAppearanceMapper imageMapper,
      TextAppearanceMapper textMapper,
      DisclosureIndicatorAppearanceMapper disclosureIndicatorMapper) {
    return new ItemAppearanceMapper(backgroundMapper, borderMapper, imageMapper, textMapper, disclosureIndicatorMapper);
  }
}
