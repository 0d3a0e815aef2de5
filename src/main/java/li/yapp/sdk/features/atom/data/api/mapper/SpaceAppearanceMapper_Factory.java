/*
 * Builds a SpaceAppearanceMapper around a BackgroundAppearanceMapper taken from the stored
 * provider on every get.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpaceAppearanceMapper_Factory implements Factory {
  public final Provider backgroundAppearanceMapperProvider;

  public SpaceAppearanceMapper_Factory(
      Provider backgroundAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
  }

  @Override
  public SpaceAppearanceMapper get() {
    // The provider must yield a BackgroundAppearanceMapper or the cast throws ClassCastException;
    // a new mapper is built per call.
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get());
  }

  public static SpaceAppearanceMapper_Factory create(
      Provider backgroundAppearanceMapperProvider) {
    return new SpaceAppearanceMapper_Factory(backgroundAppearanceMapperProvider);
  }

  /**
   * Lets callers that already hold a background mapper skip the provider.
   */
  public static SpaceAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper) {
    return new SpaceAppearanceMapper(backgroundMapper);
  }
}
