/*
 * Builds a TextAppearanceMapper around a FontAppearanceMapper taken from the stored provider on
 * every get.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TextAppearanceMapper_Factory implements Factory {
  public final Provider fontAppearanceMapperProvider;

  public TextAppearanceMapper_Factory(Provider fontAppearanceMapperProvider) {
    this.fontAppearanceMapperProvider = fontAppearanceMapperProvider;
  }

  @Override
  public TextAppearanceMapper get() {
    // The provider must yield a FontAppearanceMapper or the cast throws ClassCastException; a new
    // mapper is built per call.
    return newInstance((FontAppearanceMapper) fontAppearanceMapperProvider.get());
  }

  public static TextAppearanceMapper_Factory create(
      Provider fontAppearanceMapperProvider) {
    return new TextAppearanceMapper_Factory(fontAppearanceMapperProvider);
  }

  /**
   * Lets callers that already hold a font mapper skip the provider.
   */
  public static TextAppearanceMapper newInstance(FontAppearanceMapper fontMapper) {
    return new TextAppearanceMapper(fontMapper);
  }
}
