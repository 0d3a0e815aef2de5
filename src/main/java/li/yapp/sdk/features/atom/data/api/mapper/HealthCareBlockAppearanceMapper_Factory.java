/*
 * Builds a HealthCareBlockAppearanceMapper from background, border, text and button appearance
 * mappers. The four providers are stored at construction and resolved on each get in that order.
 * It takes the same mappers as BlockAppearanceMapper minus the image mapper. The button mapper
 * itself depends on background, border and text mappers, so one get may resolve several providers.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HealthCareBlockAppearanceMapper_Factory implements Factory {
  public final Provider backgroundAppearanceMapperProvider;

  public final Provider borderAppearanceMapperProvider;

  public final Provider textAppearanceMapperProvider;

  public final Provider buttonAppearanceMapperProvider;

  /**
   * Providers are matched by position, so their order here must follow the newInstance parameters.
   */
  public HealthCareBlockAppearanceMapper_Factory(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider,
      Provider textAppearanceMapperProvider,
      Provider buttonAppearanceMapperProvider) {
    this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
    this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.buttonAppearanceMapperProvider = buttonAppearanceMapperProvider;
  }

  @Override
  public HealthCareBlockAppearanceMapper get() {
    // Each provider must yield the cast type, or the cast throws ClassCastException and nothing is
    // constructed.
    return newInstance((BackgroundAppearanceMapper) backgroundAppearanceMapperProvider.get(), (BorderAppearanceMapper) borderAppearanceMapperProvider.get(), (TextAppearanceMapper) textAppearanceMapperProvider.get(), (ButtonAppearanceMapper) buttonAppearanceMapperProvider.get());
  }

  public static HealthCareBlockAppearanceMapper_Factory create(
      Provider backgroundAppearanceMapperProvider,
      Provider borderAppearanceMapperProvider,
      Provider textAppearanceMapperProvider,
      Provider buttonAppearanceMapperProvider) {
    return new HealthCareBlockAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider, textAppearanceMapperProvider, buttonAppearanceMapperProvider);
  }

  /**
   * Argument order follows the constructor: background, border, text, then button.
   */
  public static HealthCareBlockAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper,
      ButtonAppearanceMapper buttonMapper) {
    return new HealthCareBlockAppearanceMapper(backgroundMapper, borderMapper, textMapper, buttonMapper);
  }
}
